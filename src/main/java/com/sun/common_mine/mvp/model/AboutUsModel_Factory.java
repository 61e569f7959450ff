/*
 * Builds AboutUsModel instances for Dagger in two stages: the repository manager goes through the
 * constructor, then Gson and Application are written into fields through the members injector's
 * static setters. create() only wraps the three providers, get() resolves each provider once per
 * new instance, and newInstance() runs the constructor stage alone.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsModel_Factory implements Factory<AboutUsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutUsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AboutUsModel get() {
    AboutUsModel instance = new AboutUsModel(repositoryManagerProvider.get());
    // Fields are set after construction, so during the constructor this factory has not yet
    // supplied mGson or mApplication.
    AboutUsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AboutUsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AboutUsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AboutUsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset by this method; only get() performs the field-injection
   * stage.
   */
  public static AboutUsModel newInstance(IRepositoryManager repositoryManager) {
    return new AboutUsModel(repositoryManager);
  }
}

/*
 * Builds ThePersonalDataModel objects for Dagger. The repository manager is handed to the
 * constructor, after which ThePersonalDataModel_MembersInjector sets the Gson and Application
 * fields. The three providers are kept from construction and each is queried again on every get
 * call.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThePersonalDataModel_Factory implements Factory<ThePersonalDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThePersonalDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ThePersonalDataModel get() {
    // Every call yields a freshly constructed model. The fields are set after the constructor
    // returns, so the constructor must not rely on mGson or mApplication.
    ThePersonalDataModel instance = new ThePersonalDataModel(repositoryManagerProvider.get());
    ThePersonalDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ThePersonalDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ThePersonalDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThePersonalDataModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication stay unset on the returned model until
   * something injects them.
   */
  public static ThePersonalDataModel newInstance(IRepositoryManager repositoryManager) {
    return new ThePersonalDataModel(repositoryManager);
  }
}

/*
 * Builds OtherInformationModel objects for Dagger in two steps. The constructor takes the
 * repository manager, then OtherInformationModel_MembersInjector assigns the Gson and Application
 * fields. The three providers are stored at construction and each is asked for a value on every
 * get call.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherInformationModel_Factory implements Factory<OtherInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OtherInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OtherInformationModel get() {
    // A new model comes back from each call. Since the fields are set after the constructor
    // returns, the constructor cannot use mGson or mApplication.
    OtherInformationModel instance = new OtherInformationModel(repositoryManagerProvider.get());
    OtherInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OtherInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OtherInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OtherInformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so the resulting model has mGson and mApplication unset until they
   * are injected separately.
   */
  public static OtherInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new OtherInformationModel(repositoryManager);
  }
}

/*
 * Builds PhoneModel objects for Dagger. The repository manager goes in through the constructor,
 * and PhoneModel_MembersInjector then sets the Gson and Application fields. The providers are held
 * from construction and read again on every get call.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneModel_Factory implements Factory<PhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhoneModel get() {
    // Each call builds a new model. Field injection runs only after construction, so the
    // constructor sees mGson and mApplication unset.
    PhoneModel instance = new PhoneModel(repositoryManagerProvider.get());
    PhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication unset until a caller supplies them.
   */
  public static PhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new PhoneModel(repositoryManager);
  }
}

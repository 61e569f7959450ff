/*
 * Builds MyPurchaseModel objects for Dagger. The constructor receives the repository manager, and
 * MyPurchaseModel_MembersInjector then sets the Gson and Application fields. The three providers
 * are kept for the factory's lifetime and queried on every get call.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPurchaseModel_Factory implements Factory<MyPurchaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPurchaseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyPurchaseModel get() {
    // Each call returns a newly constructed model. The fields are set only afterwards, so the
    // constructor cannot use mGson or mApplication.
    MyPurchaseModel instance = new MyPurchaseModel(repositoryManagerProvider.get());
    MyPurchaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyPurchaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyPurchaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyPurchaseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, leaving mGson and mApplication unset until they are injected
   * separately.
   */
  public static MyPurchaseModel newInstance(IRepositoryManager repositoryManager) {
    return new MyPurchaseModel(repositoryManager);
  }
}

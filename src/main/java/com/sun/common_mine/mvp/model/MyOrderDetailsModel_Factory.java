/*
 * Builds MyOrderDetailsModel objects for Dagger in two steps. The repository manager is handed to
 * the constructor, then MyOrderDetailsModel_MembersInjector assigns the Gson and Application
 * fields. All three providers are stored once and read again each time get is called.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderDetailsModel_Factory implements Factory<MyOrderDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyOrderDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyOrderDetailsModel get() {
    // A new model is created on every call. Because the fields are assigned after construction,
    // the constructor must not rely on mGson or mApplication.
    MyOrderDetailsModel instance = new MyOrderDetailsModel(repositoryManagerProvider.get());
    MyOrderDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyOrderDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyOrderDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyOrderDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; mGson and mApplication remain unset on the result until something injects
   * them.
   */
  public static MyOrderDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new MyOrderDetailsModel(repositoryManager);
  }
}

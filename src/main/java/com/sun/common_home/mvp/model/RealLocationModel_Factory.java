/*
 * Creates RealLocationModel objects. get() calls the constructor with the repository manager from
 * its provider, then sets mGson and mApplication through RealLocationModel_MembersInjector.
 * Nothing here caches a result, so each get() returns a new model and asks each provider again.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealLocationModel_Factory implements Factory<RealLocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealLocationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // No null checks here, so a null provider surfaces only as a NullPointerException when get()
    // first runs.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealLocationModel get() {
    // The fields are set only after this line, so the RealLocationModel constructor sees mGson and
    // mApplication as null.
    RealLocationModel instance = new RealLocationModel(repositoryManagerProvider.get());
    RealLocationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealLocationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealLocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealLocationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field setting, so callers must inject mGson and mApplication themselves before using
   * them.
   */
  public static RealLocationModel newInstance(IRepositoryManager repositoryManager) {
    return new RealLocationModel(repositoryManager);
  }
}

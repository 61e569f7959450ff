/*
 * Makes ReleaseTaskModel instances. get() calls the constructor with the repository manager from
 * its provider, then assigns mGson and mApplication through ReleaseTaskModel_MembersInjector.
 * Since nothing is cached, every get() returns a separate model and takes fresh values from all
 * three providers.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseTaskModel_Factory implements Factory<ReleaseTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReleaseTaskModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // No null checks are done, so a null provider shows up only as a NullPointerException inside
    // get().
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReleaseTaskModel get() {
    // The setters run only after this constructor returns, so ReleaseTaskModel cannot use mGson or
    // mApplication during construction.
    ReleaseTaskModel instance = new ReleaseTaskModel(repositoryManagerProvider.get());
    ReleaseTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReleaseTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReleaseTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReleaseTaskModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so both injected fields remain null until injected separately.
   */
  public static ReleaseTaskModel newInstance(IRepositoryManager repositoryManager) {
    return new ReleaseTaskModel(repositoryManager);
  }
}

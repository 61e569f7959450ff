/*
 * Builds TimetableModel instances. get() passes the repository manager from its provider to the
 * constructor, then assigns mGson and mApplication via TimetableModel_MembersInjector. No instance
 * is cached, so every get() returns a new model and asks each provider again.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimetableModel_Factory implements Factory<TimetableModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TimetableModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // No null checks are made, so a null provider fails only once get() is called.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TimetableModel get() {
    // The constructor runs before the setters, so mGson and mApplication are null throughout
    // TimetableModel's constructor.
    TimetableModel instance = new TimetableModel(repositoryManagerProvider.get());
    TimetableModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TimetableModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TimetableModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TimetableModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without its injected fields, so they must be set separately before use.
   */
  public static TimetableModel newInstance(IRepositoryManager repositoryManager) {
    return new TimetableModel(repositoryManager);
  }
}

/*
 * Produces a fresh ParentChildModel on every get() call. The IRepositoryManager goes to the
 * constructor; mGson and mApplication are then written with ParentChildModel_MembersInjector's
 * static setters. The three providers are only stored by the constructor and create(), and each is
 * queried once inside get().
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentChildModel_Factory implements Factory<ParentChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ParentChildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ParentChildModel get() {
    // Construction comes before field injection. Inside the ParentChildModel constructor, mGson
    // and mApplication have not yet been assigned by this factory.
    ParentChildModel instance = newInstance(repositoryManagerProvider.get());
    ParentChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ParentChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ParentChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ParentChildModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ParentChildModel newInstance(IRepositoryManager repositoryManager) {
    // Constructs without field injection. Callers using this directly must supply mGson and
    // mApplication themselves.
    return new ParentChildModel(repositoryManager);
  }
}

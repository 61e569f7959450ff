/*
 * Builds a new NoticeDetailsModel whenever get() is called. It constructs the model with the
 * repository manager, then writes mGson and mApplication through
 * NoticeDetailsModel_MembersInjector's static setters. The stored providers are resolved only
 * inside get(), each once per call.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeDetailsModel_Factory implements Factory<NoticeDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NoticeDetailsModel get() {
    // The constructor runs before either field is injected. The NoticeDetailsModel constructor
    // cannot see the Gson or Application supplied here.
    NoticeDetailsModel instance = newInstance(repositoryManagerProvider.get());
    NoticeDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NoticeDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NoticeDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NoticeDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NoticeDetailsModel newInstance(IRepositoryManager repositoryManager) {
    // Constructor only. The returned instance has not had mGson or mApplication assigned by this
    // method.
    return new NoticeDetailsModel(repositoryManager);
  }
}

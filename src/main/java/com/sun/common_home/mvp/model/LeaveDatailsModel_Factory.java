/*
 * Produces a new LeaveDatailsModel each time get() is called. It passes the repository manager to
 * the constructor, then sets mGson and mApplication through LeaveDatailsModel_MembersInjector's
 * static setters. create() and the constructor only keep the providers, so values are fetched
 * lazily inside get().
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveDatailsModel_Factory implements Factory<LeaveDatailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaveDatailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LeaveDatailsModel get() {
    // Constructor injection happens before field injection. Any code in the LeaveDatailsModel
    // constructor sees mGson and mApplication before this class assigns them.
    LeaveDatailsModel instance = newInstance(repositoryManagerProvider.get());
    LeaveDatailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LeaveDatailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LeaveDatailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaveDatailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LeaveDatailsModel newInstance(IRepositoryManager repositoryManager) {
    // Bypasses field injection entirely. Callers must set mGson and mApplication themselves if
    // they need them.
    return new LeaveDatailsModel(repositoryManager);
  }
}

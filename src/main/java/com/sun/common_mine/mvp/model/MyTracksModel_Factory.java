/*
 * Builds MyTracksModel objects for Dagger. The repository manager goes in through the constructor,
 * and MyTracksModel_MembersInjector then fills the Gson and Application fields. The providers are
 * held from construction and each is read on every get call.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTracksModel_Factory implements Factory<MyTracksModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTracksModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyTracksModel get() {
    // A fresh model is built per call. Because field injection comes after the constructor, the
    // constructor sees mGson and mApplication unset.
    MyTracksModel instance = new MyTracksModel(repositoryManagerProvider.get());
    MyTracksModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyTracksModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyTracksModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyTracksModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so mGson and mApplication stay unset on the returned model until set
   * elsewhere.
   */
  public static MyTracksModel newInstance(IRepositoryManager repositoryManager) {
    return new MyTracksModel(repositoryManager);
  }
}

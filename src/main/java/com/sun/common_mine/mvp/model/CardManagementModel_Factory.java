/*
 * Assembles CardManagementModel instances for Dagger: the constructor receives the repository
 * manager, then Gson and Application are assigned to fields via the members injector's static
 * setters. create() wraps three providers, get() resolves each of them once per instance, and
 * newInstance() only constructs.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardManagementModel_Factory implements Factory<CardManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CardManagementModel get() {
    CardManagementModel instance = new CardManagementModel(repositoryManagerProvider.get());
    // Field injection follows construction, so the constructor runs before this factory supplies
    // Gson or Application.
    CardManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CardManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CardManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CardManagementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, leaving mGson and mApplication as the constructor left them.
   */
  public static CardManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new CardManagementModel(repositoryManager);
  }
}

/*
 * Creates AccountManagementModel objects for Dagger. The repository manager is passed to the
 * constructor; Gson and Application are then assigned to fields by the members injector's static
 * methods, in that order, before the instance is returned. create() stores the three providers,
 * get() resolves each once per instance, and newInstance() performs only the constructor call.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManagementModel_Factory implements Factory<AccountManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountManagementModel get() {
    // A new model is built on every get(); any reuse of one instance depends on scoping outside
    // this factory.
    AccountManagementModel instance = new AccountManagementModel(repositoryManagerProvider.get());
    AccountManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // After this line both injected fields hold the providers' results, so the returned model is
    // fully populated.
    AccountManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountManagementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the Gson and Application fields are not assigned by this path.
   */
  public static AccountManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountManagementModel(repositoryManager);
  }
}

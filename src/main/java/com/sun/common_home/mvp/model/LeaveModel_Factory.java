/*
 * Creates a LeaveModel per get() call. It constructs the model with an IRepositoryManager, then
 * fills mGson and mApplication via LeaveModel_MembersInjector's static methods. The providers are
 * held unresolved until get() is invoked.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveModel_Factory implements Factory<LeaveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LeaveModel get() {
    // The model is constructed first and its fields are filled afterwards. The LeaveModel
    // constructor therefore runs before mGson and mApplication are assigned here.
    LeaveModel instance = newInstance(repositoryManagerProvider.get());
    LeaveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LeaveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LeaveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LeaveModel newInstance(IRepositoryManager repositoryManager) {
    // Plain construction with no field injection. mGson and mApplication are not written here.
    return new LeaveModel(repositoryManager);
  }
}

/*
 * Builds a new PickupSettingsModel each time get() runs. It constructs the model with the
 * repository manager, then writes mGson and mApplication through
 * PickupSettingsModel_MembersInjector's static setters. The providers are kept as given and
 * resolved only inside get(), once each per call.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupSettingsModel_Factory implements Factory<PickupSettingsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PickupSettingsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PickupSettingsModel get() {
    // The constructor executes before either field is injected. PickupSettingsModel's constructor
    // cannot depend on mGson or mApplication being set here.
    PickupSettingsModel instance = newInstance(repositoryManagerProvider.get());
    PickupSettingsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PickupSettingsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PickupSettingsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PickupSettingsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PickupSettingsModel newInstance(IRepositoryManager repositoryManager) {
    // Only invokes the constructor. mGson and mApplication are not assigned by this method; get()
    // is the path that wires them.
    return new PickupSettingsModel(repositoryManager);
  }
}

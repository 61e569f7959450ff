/*
 * Produces BabyInformationModel instances for Dagger. Construction takes the repository manager,
 * and the Gson and Application fields are filled afterwards through the members injector's static
 * setters. create() bundles the three providers; get() resolves each once per new model, while
 * newInstance() does the constructor step only.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BabyInformationModel_Factory implements Factory<BabyInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BabyInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BabyInformationModel get() {
    // The repository manager is resolved per call and passed in at construction, before any field
    // is injected.
    BabyInformationModel instance = new BabyInformationModel(repositoryManagerProvider.get());
    BabyInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BabyInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BabyInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BabyInformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: mGson and mApplication are not set here and would need the members
   * injector.
   */
  public static BabyInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new BabyInformationModel(repositoryManager);
  }
}

/*
 * Builds DiseaseModel instances for Dagger in two steps: construction with the repository manager,
 * then assignment of the Gson and Application fields via the members injector's static setters.
 * create() holds the three providers, get() resolves each once per model, and newInstance() stops
 * after the constructor.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiseaseModel_Factory implements Factory<DiseaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DiseaseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DiseaseModel get() {
    // Each get() returns a new DiseaseModel; any sharing comes from scoping outside this factory.
    DiseaseModel instance = new DiseaseModel(repositoryManagerProvider.get());
    DiseaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DiseaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DiseaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DiseaseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection here, so mGson and mApplication are not set by this call.
   */
  public static DiseaseModel newInstance(IRepositoryManager repositoryManager) {
    return new DiseaseModel(repositoryManager);
  }
}

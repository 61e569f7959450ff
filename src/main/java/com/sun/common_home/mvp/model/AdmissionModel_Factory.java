/*
 * Builds AdmissionModel instances for Dagger. get constructs the model with a repository manager,
 * then sets its Gson and Application fields through the members injector's static methods.
 * Construction must come first, because the fields are written on the new instance. newInstance
 * only runs the constructor and does not set the Gson or Application fields.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdmissionModel_Factory implements Factory<AdmissionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdmissionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdmissionModel get() {
    // Each get queries all three providers and returns a newly constructed model.
    AdmissionModel instance = new AdmissionModel(repositoryManagerProvider.get());
    AdmissionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdmissionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdmissionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdmissionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Callers using this must set the Gson and Application fields themselves if the model needs
   * them.
   */
  public static AdmissionModel newInstance(IRepositoryManager repositoryManager) {
    return new AdmissionModel(repositoryManager);
  }
}

/*
 * Returns a newly built MedicationRegistrationModel from each get() call. The repository manager
 * goes into the constructor; mGson and mApplication are then written with
 * MedicationRegistrationModel_MembersInjector's static setters. Providers are kept as they are and
 * queried only inside get(), once each per call.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicationRegistrationModel_Factory implements Factory<MedicationRegistrationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MedicationRegistrationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MedicationRegistrationModel get() {
    // Construction precedes field injection. Nothing in the MedicationRegistrationModel
    // constructor can use mGson or mApplication, because at that point they have not been set by
    // this factory.
    MedicationRegistrationModel instance = newInstance(repositoryManagerProvider.get());
    MedicationRegistrationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MedicationRegistrationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MedicationRegistrationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MedicationRegistrationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MedicationRegistrationModel newInstance(IRepositoryManager repositoryManager) {
    // Builds the model without touching mGson or mApplication. Use get() for a fully wired
    // instance.
    return new MedicationRegistrationModel(repositoryManager);
  }
}

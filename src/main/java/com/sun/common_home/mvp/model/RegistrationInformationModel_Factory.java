/*
 * Produces RegistrationInformationModel instances. get() first builds the model from the
 * repository manager its provider gives, then sets the Gson and Application fields through the
 * static setters of RegistrationInformationModel_MembersInjector. The providers are kept for the
 * factory's lifetime and asked again on every get(), so each call returns a new, fully injected
 * model.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationInformationModel_Factory implements Factory<RegistrationInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegistrationInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The providers are stored as given, with no null check, so a null provider fails only when
    // get() runs.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegistrationInformationModel get() {
    // Field injection follows construction, so mGson and mApplication are null for the whole
    // RegistrationInformationModel constructor.
    RegistrationInformationModel instance = new RegistrationInformationModel(repositoryManagerProvider.get());
    RegistrationInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegistrationInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegistrationInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Same result as calling the public constructor with these three providers.
    return new RegistrationInformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set, so mGson and mApplication need separate
   * injection before use.
   */
  public static RegistrationInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new RegistrationInformationModel(repositoryManager);
  }
}

/*
 * Makes ChangePasswordModel instances for Dagger. The repository manager is given to the
 * constructor, after which the members injector's static setters assign the Gson and Application
 * fields. create() keeps the three providers, get() resolves each once for every new instance, and
 * newInstance() skips the field-assignment stage.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordModel_Factory implements Factory<ChangePasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangePasswordModel get() {
    ChangePasswordModel instance = new ChangePasswordModel(repositoryManagerProvider.get());
    ChangePasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Completes field injection; only after this line does get() return the model with both fields
    // set.
    ChangePasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangePasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangePasswordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so the Gson and Application fields are not assigned by this
   * method.
   */
  public static ChangePasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangePasswordModel(repositoryManager);
  }
}

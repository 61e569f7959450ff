/*
 * Builds PleaseChooseModel instances for dependency injection. get() takes a repository manager
 * from its provider to call the constructor, then fills the Gson and Application fields through
 * PleaseChooseModel_MembersInjector. The three providers are stored once and queried again on
 * every get(), so each call returns a new model and this class caches nothing.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PleaseChooseModel_Factory implements Factory<PleaseChooseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PleaseChooseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Providers are stored without a null check, so a null provider fails only later, with a
    // NullPointerException inside get().
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PleaseChooseModel get() {
    // The constructor runs first and the field setters after it, so mGson and mApplication are
    // still null while the PleaseChooseModel constructor runs.
    PleaseChooseModel instance = new PleaseChooseModel(repositoryManagerProvider.get());
    PleaseChooseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PleaseChooseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PleaseChooseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PleaseChooseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication stay unset until something injects them.
   */
  public static PleaseChooseModel newInstance(IRepositoryManager repositoryManager) {
    return new PleaseChooseModel(repositoryManager);
  }
}

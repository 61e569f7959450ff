/*
 * Supplies SignInCardNumModel instances. get() uses the repository manager from its provider for
 * the constructor, then fills mGson and mApplication through SignInCardNumModel_MembersInjector.
 * Each get() builds a new model and asks every provider again, because the factory keeps no
 * instance.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInCardNumModel_Factory implements Factory<SignInCardNumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInCardNumModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The stored providers are not null-checked, so a null one fails only when get() first runs.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SignInCardNumModel get() {
    // The fields are filled after construction, so mGson and mApplication are still null inside
    // the SignInCardNumModel constructor.
    SignInCardNumModel instance = new SignInCardNumModel(repositoryManagerProvider.get());
    SignInCardNumModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SignInCardNumModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SignInCardNumModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SignInCardNumModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so a caller must set mGson and mApplication before
   * relying on them.
   */
  public static SignInCardNumModel newInstance(IRepositoryManager repositoryManager) {
    return new SignInCardNumModel(repositoryManager);
  }
}

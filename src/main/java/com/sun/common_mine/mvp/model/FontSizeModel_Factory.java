/*
 * Builds FontSizeModel objects for Dagger. The repository manager goes in through the constructor,
 * and the Gson and Application instances are then set on fields through
 * FontSizeModel_MembersInjector. The three providers are kept from construction and queried again
 * on every get call.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FontSizeModel_Factory implements Factory<FontSizeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FontSizeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FontSizeModel get() {
    // Every call constructs a new model. The fields are set only after the constructor returns, so
    // the constructor cannot use mGson or mApplication.
    FontSizeModel instance = new FontSizeModel(repositoryManagerProvider.get());
    FontSizeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FontSizeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FontSizeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FontSizeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay unset until a caller injects them
   * separately.
   */
  public static FontSizeModel newInstance(IRepositoryManager repositoryManager) {
    return new FontSizeModel(repositoryManager);
  }
}

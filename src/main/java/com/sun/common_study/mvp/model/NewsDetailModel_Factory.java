/*
 * Builds a NewsDetailModel in two stages. The constructor receives the repository manager, and
 * then Gson and Application are written into fields through NewsDetailModel_MembersInjector.
 * Because field injection follows construction, mGson and mApplication are still unset while the
 * NewsDetailModel constructor runs.
 */
package com.sun.common_study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsDetailModel_Factory implements Factory<NewsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewsDetailModel get() {
    // Each get creates a new model and pulls fresh values from all three providers.
    NewsDetailModel instance = newInstance(repositoryManagerProvider.get());
    // These setters run only after newInstance returns, so code in the model's constructor cannot
    // rely on mGson or mApplication.
    NewsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewsDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewsDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // This performs no field injection, so a caller using it directly must set mGson and
  // mApplication itself.
  public static NewsDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new NewsDetailModel(repositoryManager);
  }
}

/*
 * Builds a fully wired JuvenileDetailsModel on each get() call. It first constructs the model with
 * an IRepositoryManager, then writes mGson and mApplication through the static setters of
 * JuvenileDetailsModel_MembersInjector. The three providers are stored rather than resolved, so no
 * value is fetched until get() runs.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JuvenileDetailsModel_Factory implements Factory<JuvenileDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JuvenileDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JuvenileDetailsModel get() {
    // The constructor runs first. While the JuvenileDetailsModel constructor executes, mGson and
    // mApplication are not yet set by this class, so the constructor cannot rely on them.
    JuvenileDetailsModel instance = newInstance(repositoryManagerProvider.get());
    JuvenileDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JuvenileDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JuvenileDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JuvenileDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor. The returned model has not had mGson or mApplication written by
   * this method.
   */
  public static JuvenileDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new JuvenileDetailsModel(repositoryManager);
  }
}

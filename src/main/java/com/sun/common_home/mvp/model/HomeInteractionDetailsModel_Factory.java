/*
 * Supplies Dagger with HomeInteractionDetailsModel objects. get builds the object with a
 * repository manager from its provider, then uses HomeInteractionDetailsModel_MembersInjector to
 * set the Gson and Application fields from the other two providers. Because the fields are written
 * onto the constructed object, these steps must run in this order. newInstance skips field
 * injection and only calls the constructor.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeInteractionDetailsModel_Factory implements Factory<HomeInteractionDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeInteractionDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeInteractionDetailsModel get() {
    // A new model is constructed on every get; any sharing depends on the caller, not on this
    // factory.
    HomeInteractionDetailsModel instance = new HomeInteractionDetailsModel(repositoryManagerProvider.get());
    HomeInteractionDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeInteractionDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeInteractionDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeInteractionDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has only the repository manager; its Gson and Application fields are not
   * set by this method.
   */
  public static HomeInteractionDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeInteractionDetailsModel(repositoryManager);
  }
}

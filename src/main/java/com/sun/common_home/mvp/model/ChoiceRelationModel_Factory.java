/*
 * Creates ChoiceRelationModel objects when Dagger asks. get first calls the constructor with the
 * repository manager from its provider, then assigns Gson and Application via
 * ChoiceRelationModel_MembersInjector, so the returned model has all three dependencies. The
 * static create builds the factory from providers, while newInstance takes a ready repository
 * manager and does the construction alone.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoiceRelationModel_Factory implements Factory<ChoiceRelationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChoiceRelationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChoiceRelationModel get() {
    // Fields cannot be injected until the instance exists, so construction comes first, and each
    // get yields a distinct new object.
    ChoiceRelationModel instance = new ChoiceRelationModel(repositoryManagerProvider.get());
    ChoiceRelationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChoiceRelationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChoiceRelationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChoiceRelationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has no Gson or Application assigned by this method.
   */
  public static ChoiceRelationModel newInstance(IRepositoryManager repositoryManager) {
    return new ChoiceRelationModel(repositoryManager);
  }
}

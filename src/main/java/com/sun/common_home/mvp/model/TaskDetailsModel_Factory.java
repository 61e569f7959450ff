/*
 * Creates TaskDetailsModel objects. get() calls the constructor with the repository manager from
 * its provider, then sets mGson and mApplication through TaskDetailsModel_MembersInjector. The
 * factory stores only providers, so each get() yields a new model built from fresh provider
 * values.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailsModel_Factory implements Factory<TaskDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Nothing here rejects a null provider, so the failure appears as a NullPointerException in
    // get().
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaskDetailsModel get() {
    // Field injection happens after this line, so the TaskDetailsModel constructor sees null for
    // both injected fields.
    TaskDetailsModel instance = new TaskDetailsModel(repositoryManagerProvider.get());
    TaskDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaskDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaskDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication are left unset.
   */
  public static TaskDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new TaskDetailsModel(repositoryManager);
  }
}

/*
 * Supplies Dagger with ChooseTeacherModel objects built in two steps. The constructor receives a
 * repository manager, then Gson and Application are set on the new object through
 * ChooseTeacherModel_MembersInjector's static methods. All three providers are held from the
 * factory's construction and queried on every get. newInstance covers only the constructor step.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseTeacherModel_Factory implements Factory<ChooseTeacherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseTeacherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseTeacherModel get() {
    // The injector calls that follow need the object created on this line, so this step must come
    // first.
    ChooseTeacherModel instance = new ChooseTeacherModel(repositoryManagerProvider.get());
    ChooseTeacherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseTeacherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChooseTeacherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseTeacherModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves the Gson and Application fields for the caller to supply.
   */
  public static ChooseTeacherModel newInstance(IRepositoryManager repositoryManager) {
    return new ChooseTeacherModel(repositoryManager);
  }
}

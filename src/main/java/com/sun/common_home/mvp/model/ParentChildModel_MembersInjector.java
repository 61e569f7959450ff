/*
 * Sets mGson and mApplication on a ParentChildModel that already exists. injectMembers gets one
 * value from each provider per call and passes it to a static setter. ParentChildModel_Factory
 * reuses these setters immediately after constructing the model.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentChildModel_MembersInjector implements MembersInjector<ParentChildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ParentChildModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ParentChildModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ParentChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ParentChildModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ParentChildModel instance, Gson mGson) {
    // Assigns the field from outside ParentChildModel, which requires mGson to remain
    // package-visible.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ParentChildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

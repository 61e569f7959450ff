/*
 * Sets mGson and mApplication on an existing LeaveModel from two providers. injectMembers fetches
 * a value from each provider every time it is called. The static setters are shared with
 * LeaveModel_Factory, which applies them right after constructing the model.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveModel_MembersInjector implements MembersInjector<LeaveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaveModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LeaveModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LeaveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LeaveModel instance, Gson mGson) {
    // Writes the field from outside LeaveModel, which only compiles while mGson is
    // package-visible.
    instance.mGson = mGson;
  }

  public static void injectMApplication(LeaveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Injects Gson and Application into a ReleaseTaskModel that already exists. injectMembers pulls
 * one value from each provider on every call and passes it to the matching static setter.
 * ReleaseTaskModel_Factory calls the same setters after construction.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseTaskModel_MembersInjector implements MembersInjector<ReleaseTaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReleaseTaskModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReleaseTaskModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReleaseTaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReleaseTaskModel instance) {
    // Neither setter depends on the other, so their order here carries no rule.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReleaseTaskModel instance, Gson mGson) {
    // The assignment bypasses any setter on the model and needs mGson to stay visible within this
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReleaseTaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

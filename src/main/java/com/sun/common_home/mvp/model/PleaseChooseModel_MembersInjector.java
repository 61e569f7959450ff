/*
 * Fills the Gson and Application fields of an already built PleaseChooseModel. injectMembers takes
 * a value from each provider on every call and passes it to the static setters. The model's
 * factory also calls those setters directly, right after construction.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PleaseChooseModel_MembersInjector implements MembersInjector<PleaseChooseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PleaseChooseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PleaseChooseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PleaseChooseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PleaseChooseModel instance) {
    // The two setters are independent of each other, so swapping these calls changes nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PleaseChooseModel instance, Gson mGson) {
    // The direct write compiles only while mGson stays visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PleaseChooseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Sets the Gson and Application fields of an already built TimetableModel. injectMembers takes a
 * value from each provider on every call and passes it to the static setters.
 * TimetableModel_Factory calls the same setters right after it constructs the model.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimetableModel_MembersInjector implements MembersInjector<TimetableModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TimetableModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TimetableModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TimetableModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TimetableModel instance) {
    // Fresh provider values are fetched per call, so re-injection can replace the existing field
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TimetableModel instance, Gson mGson) {
    // The direct assignment depends on mGson being accessible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TimetableModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

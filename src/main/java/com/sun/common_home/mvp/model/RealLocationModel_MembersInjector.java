/*
 * Sets the two @Inject fields of RealLocationModel, mGson and mApplication. injectMembers reads
 * each provider once per call. The static setters are shared with RealLocationModel_Factory, which
 * calls them straight after the constructor.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealLocationModel_MembersInjector implements MembersInjector<RealLocationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealLocationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RealLocationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RealLocationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RealLocationModel instance) {
    // Each call asks the providers again, so injecting the same model twice may replace its fields
    // with new objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RealLocationModel instance, Gson mGson) {
    // Assigns the package-private field directly, so making mGson private in RealLocationModel
    // would stop this from compiling.
    instance.mGson = mGson;
  }

  public static void injectMApplication(RealLocationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

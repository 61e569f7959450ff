/*
 * Assigns the mGson and mApplication fields of an already constructed MyOrderDetailsModel. Values
 * come from the stored providers via injectMembers, or are passed straight to the static setters,
 * as MyOrderDetailsModel_Factory does right after construction.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderDetailsModel_MembersInjector implements MembersInjector<MyOrderDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyOrderDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyOrderDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyOrderDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyOrderDetailsModel instance) {
    // The providers are asked again on each call, Gson first and Application second, overwriting
    // the previous field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson has to stay reachable from this package.
   */
  public static void injectMGson(MyOrderDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the field directly, so mApplication has to stay reachable from this package.
   */
  public static void injectMApplication(MyOrderDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

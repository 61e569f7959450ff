/*
 * Fills the mGson and mApplication fields of an already built MyTracksModel. injectMembers takes
 * the values from the stored providers, and the static setters take explicit values, as
 * MyTracksModel_Factory passes after construction.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTracksModel_MembersInjector implements MembersInjector<MyTracksModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTracksModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyTracksModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyTracksModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyTracksModel instance) {
    // Both providers are asked again each time, Gson before Application, and the fields are
    // overwritten.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must remain accessible in this package.
   */
  public static void injectMGson(MyTracksModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the field directly, so mApplication must remain accessible in this package.
   */
  public static void injectMApplication(MyTracksModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

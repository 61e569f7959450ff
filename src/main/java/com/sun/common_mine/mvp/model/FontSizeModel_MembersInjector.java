/*
 * Fills the mGson and mApplication fields of an already built FontSizeModel. The values come
 * either from the two stored providers through injectMembers, or from the static setters, which
 * FontSizeModel_Factory also calls.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FontSizeModel_MembersInjector implements MembersInjector<FontSizeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FontSizeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FontSizeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FontSizeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FontSizeModel instance) {
    // Each call asks both providers again, setting Gson first and then Application, and overwrites
    // any earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson must stay visible to this package.
   */
  public static void injectMGson(FontSizeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the field directly, so mApplication must stay visible to this package.
   */
  public static void injectMApplication(FontSizeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

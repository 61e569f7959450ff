/*
 * Fills the mGson and mApplication fields of an existing PhoneModel. The values come from the
 * stored providers through injectMembers, or from the static setters that PhoneModel_Factory calls
 * after construction.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneModel_MembersInjector implements MembersInjector<PhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PhoneModel instance) {
    // Both providers are queried on every call, Gson then Application, and any earlier values are
    // overwritten.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct assignment, so mGson must stay visible to this package.
   */
  public static void injectMGson(PhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A direct assignment, so mApplication must stay visible to this package.
   */
  public static void injectMApplication(PhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

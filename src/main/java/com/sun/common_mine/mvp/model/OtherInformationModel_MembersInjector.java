/*
 * Assigns the mGson and mApplication fields on an already constructed OtherInformationModel.
 * Values come either from the two stored providers through injectMembers, or from the static
 * setters, which OtherInformationModel_Factory calls after construction.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherInformationModel_MembersInjector implements MembersInjector<OtherInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OtherInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OtherInformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OtherInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OtherInformationModel instance) {
    // The providers are queried anew on each call, Gson before Application, and the fields take
    // the new values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson has to stay reachable from this package.
   */
  public static void injectMGson(OtherInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the field directly, so mApplication has to stay reachable from this package.
   */
  public static void injectMApplication(OtherInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Fills the Gson and Application fields of an existing AdmissionModel from two providers.
 * injectMembers fetches one value from each provider, Gson first, and assigns it. The static
 * inject methods each do a single field write and are also called by AdmissionModel_Factory after
 * construction.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdmissionModel_MembersInjector implements MembersInjector<AdmissionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdmissionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdmissionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AdmissionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdmissionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AdmissionModel instance, Gson mGson) {
    // Direct field write with no null check; the field must be visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AdmissionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

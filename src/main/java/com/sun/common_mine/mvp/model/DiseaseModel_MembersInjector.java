/*
 * Fills the Gson and Application fields of an existing DiseaseModel. injectMembers resolves both
 * providers and calls the two static setters, which DiseaseModel_Factory also uses right after
 * construction.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiseaseModel_MembersInjector implements MembersInjector<DiseaseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DiseaseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DiseaseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DiseaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DiseaseModel instance) {
    // Providers are resolved per call, so injecting the same model again may replace its fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DiseaseModel instance, Gson mGson) {
    // Direct assignment, so mGson must stay accessible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(DiseaseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Assigns mGson and mApplication on an existing MedicationRegistrationModel. injectMembers draws
 * one value from each provider per call and forwards it to a static setter.
 * MedicationRegistrationModel_Factory calls the same setters after construction, so fields end up
 * set the same way on either path.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationRegistrationModel_MembersInjector implements MembersInjector<MedicationRegistrationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MedicationRegistrationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MedicationRegistrationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MedicationRegistrationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MedicationRegistrationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MedicationRegistrationModel instance, Gson mGson) {
    // Direct assignment from another class: mGson must remain visible inside this package for this
    // to compile.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MedicationRegistrationModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}

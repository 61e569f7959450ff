/*
 * Writes the injected Gson and Application fields into an existing RegistrationInformationModel.
 * injectMembers draws one value from each provider per call and hands it to the two static
 * setters. RegistrationInformationModel_Factory reuses those setters after it calls the
 * constructor, so both paths set the fields the same way.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationInformationModel_MembersInjector implements MembersInjector<RegistrationInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegistrationInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegistrationInformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RegistrationInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegistrationInformationModel instance) {
    // The providers are read again on each call, so repeated injection may swap in new objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RegistrationInformationModel instance, Gson mGson) {
    // Writes the field directly, so it depends on mGson staying accessible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      RegistrationInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

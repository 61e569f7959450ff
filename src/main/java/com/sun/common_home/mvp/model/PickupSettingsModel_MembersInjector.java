/*
 * Writes mGson and mApplication into an existing PickupSettingsModel, using two providers. Every
 * injectMembers call fetches one value from each provider. PickupSettingsModel_Factory calls the
 * same static setters after construction, so both paths produce identical field state.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupSettingsModel_MembersInjector implements MembersInjector<PickupSettingsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PickupSettingsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PickupSettingsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PickupSettingsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PickupSettingsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PickupSettingsModel instance, Gson mGson) {
    // A direct write from another class: mGson must stay accessible within this package, or this
    // line will not compile.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PickupSettingsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Writes mGson and mApplication into an existing JuvenileDetailsModel, using values from two
 * providers. injectMembers asks each provider once per call. JuvenileDetailsModel_Factory calls
 * the same static setters after construction, so both paths set the fields the same way.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JuvenileDetailsModel_MembersInjector implements MembersInjector<JuvenileDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JuvenileDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JuvenileDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JuvenileDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(JuvenileDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(JuvenileDetailsModel instance, Gson mGson) {
    // The field is assigned directly from another class, so mGson must stay visible within this
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(JuvenileDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

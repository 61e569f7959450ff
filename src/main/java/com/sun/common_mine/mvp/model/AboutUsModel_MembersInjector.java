/*
 * Fills the Gson and Application fields of an existing AboutUsModel. injectMembers resolves both
 * providers and writes through the two static setters, which the factory also calls directly, so
 * both paths set the fields the same way.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsModel_MembersInjector implements MembersInjector<AboutUsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutUsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AboutUsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AboutUsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AboutUsModel instance) {
    // Providers are resolved on every call, so injecting the same instance twice can replace the
    // fields with different objects if the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AboutUsModel instance, Gson mGson) {
    // Direct field write, which requires mGson to be accessible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AboutUsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

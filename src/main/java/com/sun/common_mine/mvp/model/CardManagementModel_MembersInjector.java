/*
 * Populates the Gson and Application fields of an existing CardManagementModel. injectMembers
 * takes one value from each provider and passes it to the static setters, which the factory also
 * invokes right after construction.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardManagementModel_MembersInjector implements MembersInjector<CardManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardManagementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CardManagementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CardManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CardManagementModel instance) {
    // Providers are queried on each call, so injecting twice may swap in different objects when
    // the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CardManagementModel instance, Gson mGson) {
    // Writes the field directly, which only works because mGson is accessible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CardManagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

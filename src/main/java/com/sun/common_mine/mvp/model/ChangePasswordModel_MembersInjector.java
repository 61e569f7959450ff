/*
 * Assigns the Gson and Application fields of an existing ChangePasswordModel. injectMembers
 * resolves both providers and hands the values to the static setters; ChangePasswordModel_Factory
 * calls the same setters after construction.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordModel_MembersInjector implements MembersInjector<ChangePasswordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePasswordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangePasswordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChangePasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangePasswordModel instance) {
    // Each call resolves fresh provider values, so repeated injection can overwrite earlier ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChangePasswordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ChangePasswordModel instance, Application mApplication) {
    // Straight field write that requires mApplication to be non-private.
    instance.mApplication = mApplication;
  }
}

/*
 * Injects mGson and mApplication into a LeaveDatailsModel that has already been constructed.
 * injectMembers takes one value from each stored provider and hands it to the matching static
 * setter. LeaveDatailsModel_Factory reuses those setters after it calls the constructor.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveDatailsModel_MembersInjector implements MembersInjector<LeaveDatailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaveDatailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LeaveDatailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaveDatailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LeaveDatailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LeaveDatailsModel instance, Gson mGson) {
    // The direct field write requires mGson to be accessible from this package. Making it private
    // would stop this class from compiling.
    instance.mGson = mGson;
  }

  public static void injectMApplication(LeaveDatailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

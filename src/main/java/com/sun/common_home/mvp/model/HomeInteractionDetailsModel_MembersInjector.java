/*
 * Injects Gson and Application into an existing HomeInteractionDetailsModel. The two providers are
 * kept from creation. injectMembers reads each once per call and assigns the values through static
 * setters that HomeInteractionDetailsModel_Factory also calls after building a model.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeInteractionDetailsModel_MembersInjector implements MembersInjector<HomeInteractionDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeInteractionDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeInteractionDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeInteractionDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeInteractionDetailsModel instance) {
    // Gson is written before Application; each provider is queried once per injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HomeInteractionDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeInteractionDetailsModel instance, Application mApplication) {
    // Writes the field directly, so a null Application is stored without complaint.
    instance.mApplication = mApplication;
  }
}

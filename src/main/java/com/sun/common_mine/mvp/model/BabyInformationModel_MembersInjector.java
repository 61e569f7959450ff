/*
 * Writes the Gson and Application dependencies into an existing BabyInformationModel.
 * injectMembers resolves both providers and delegates to the static setters, which
 * BabyInformationModel_Factory also uses so construction and later injection assign the same
 * fields.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BabyInformationModel_MembersInjector implements MembersInjector<BabyInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BabyInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BabyInformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BabyInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BabyInformationModel instance) {
    // Gson is written before Application; neither setter reads the other, so the order has no
    // effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BabyInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      BabyInformationModel instance, Application mApplication) {
    // Direct assignment to a field that must be visible within this package.
    instance.mApplication = mApplication;
  }
}

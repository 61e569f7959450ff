/*
 * Sets the mGson and mApplication fields on an existing MyPurchaseModel. The values come either
 * from the two stored providers through injectMembers, or from the static setters that
 * MyPurchaseModel_Factory calls after construction.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPurchaseModel_MembersInjector implements MembersInjector<MyPurchaseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPurchaseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyPurchaseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyPurchaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyPurchaseModel instance) {
    // Every call queries both providers anew, Gson then Application, and replaces any earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct assignment, so mGson must stay visible to this package.
   */
  public static void injectMGson(MyPurchaseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A direct assignment, so mApplication must stay visible to this package.
   */
  public static void injectMApplication(MyPurchaseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

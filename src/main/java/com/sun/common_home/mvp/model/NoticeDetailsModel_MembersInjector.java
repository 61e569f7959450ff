/*
 * Fills mGson and mApplication on a NoticeDetailsModel that is already built. Each injectMembers
 * call takes one value per provider and passes it to a static setter. NoticeDetailsModel_Factory
 * uses the same setters right after construction.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeDetailsModel_MembersInjector implements MembersInjector<NoticeDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NoticeDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NoticeDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NoticeDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NoticeDetailsModel instance, Gson mGson) {
    // The field is written directly from this class, so mGson has to stay accessible within the
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NoticeDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

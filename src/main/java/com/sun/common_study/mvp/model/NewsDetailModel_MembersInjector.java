/*
 * Fills the Gson and Application fields of an existing NewsDetailModel. injectMembers draws one
 * value from each provider and writes them through the static setters, which
 * NewsDetailModel_Factory also calls right after construction.
 */
package com.sun.common_study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsDetailModel_MembersInjector implements MembersInjector<NewsDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewsDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewsDetailModel instance) {
    // Gson is set before Application. A second call overwrites both fields with whatever the
    // providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // This writes the field directly, so mGson must stay accessible from this package for the
  // assignment to compile.
  public static void injectMGson(NewsDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // This also writes the field directly, so mApplication needs at least package visibility on
  // NewsDetailModel.
  public static void injectMApplication(NewsDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Injects Gson and Application into an existing TaskDetailsModel. injectMembers gets one value
 * from each provider per call and passes it to the static setters. TaskDetailsModel_Factory also
 * uses those setters once construction is done.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailsModel_MembersInjector implements MembersInjector<TaskDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaskDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TaskDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaskDetailsModel instance) {
    // The two setters are independent, so their order carries no meaning.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TaskDetailsModel instance, Gson mGson) {
    // This direct write requires mGson to stay visible within this package, so making it private
    // would break compilation.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaskDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

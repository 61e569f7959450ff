/*
 * Sets the Gson and Application fields on an already constructed ChooseTeacherModel. Each
 * injectMembers call takes one value from each stored provider and writes it through the static
 * methods, which ChooseTeacherModel_Factory also uses after construction.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseTeacherModel_MembersInjector implements MembersInjector<ChooseTeacherModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseTeacherModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseTeacherModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChooseTeacherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseTeacherModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChooseTeacherModel instance, Gson mGson) {
    // Overwrites any value the field already holds; no check is made on the argument.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseTeacherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

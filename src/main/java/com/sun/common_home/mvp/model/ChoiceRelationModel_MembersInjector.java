/*
 * Assigns Gson and Application to a ChoiceRelationModel that already exists. The providers are
 * stored at creation and read once per injectMembers call, Gson before Application. The static
 * setters are shared with ChoiceRelationModel_Factory, which calls them right after the
 * constructor.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceRelationModel_MembersInjector implements MembersInjector<ChoiceRelationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChoiceRelationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChoiceRelationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChoiceRelationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChoiceRelationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChoiceRelationModel instance, Gson mGson) {
    // Plain field assignment with no null check, so a null argument is stored as it is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChoiceRelationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

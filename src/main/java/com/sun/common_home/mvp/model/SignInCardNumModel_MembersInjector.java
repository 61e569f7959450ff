/*
 * Fills the Gson and Application fields of an existing SignInCardNumModel. injectMembers requests
 * a value from each provider per call and hands it to the static setters.
 * SignInCardNumModel_Factory calls those setters itself right after the constructor.
 */
package com.sun.common_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInCardNumModel_MembersInjector implements MembersInjector<SignInCardNumModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInCardNumModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SignInCardNumModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SignInCardNumModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SignInCardNumModel instance) {
    // Providers are asked anew on each call, so injecting one model twice can replace both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SignInCardNumModel instance, Gson mGson) {
    // The direct field write compiles only while mGson is not private in SignInCardNumModel.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SignInCardNumModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Sets the Gson and Application fields on an already constructed AccountManagementModel.
 * injectMembers pulls a value from each provider and passes it to the static setters; the factory
 * calls those setters directly after construction.
 */
package com.sun.common_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagementModel_MembersInjector implements MembersInjector<AccountManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountManagementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountManagementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccountManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AccountManagementModel instance) {
    // Each invocation asks the providers again, so repeated injection can overwrite the fields
    // with new objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AccountManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountManagementModel instance, Application mApplication) {
    // Plain field assignment; mApplication must not be private for this write to compile.
    instance.mApplication = mApplication;
  }
}

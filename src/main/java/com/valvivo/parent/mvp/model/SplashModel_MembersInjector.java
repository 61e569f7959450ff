/*
 * Sets the mGson and mApplication fields of a SplashModel that is already built. injectMembers
 * draws one value from each stored provider and assigns it through the two static setters.
 * SplashModel_Factory also calls those setters directly right after constructing an instance.
 */
package com.valvivo.parent.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 带有 {@link Inject} 注解的成员变量存在 {@link SplashModel} 的 {@link MembersInjector} 类
 */
public final class SplashModel_MembersInjector implements MembersInjector<SplashModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SplashModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SplashModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check; calling it again overwrites the earlier value.
   */
  public static void injectMGson(SplashModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes a field separate from injectMGson's, so the order of the two calls does not change the
   * outcome.
   */
  public static void injectMApplication(SplashModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

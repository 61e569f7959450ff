/*
 * Supplies SplashContract.Model by fetching a SplashModel from the injected provider and passing
 * it to SplashModule.provideSplashModel. The module and the provider are fixed at construction,
 * and every get call repeats both the provider lookup and the module call.
 */
package com.valvivo.parent.di.module;

import com.valvivo.parent.mvp.contract.SplashContract;
import com.valvivo.parent.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashModelFactory(SplashModule module,
      Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    return provideSplashModel(module, modelProvider.get());
  }

  public static SplashModule_ProvideSplashModelFactory create(SplashModule module,
      Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  public static SplashContract.Model provideSplashModel(SplashModule instance, SplashModel model) {
    // A null result from the module aborts with a NullPointerException and this message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(instance.provideSplashModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that supplies the juvenile-details contract Model. The module and a provider of
 * JuvenileDetailsModel are set once in the constructor. Each get draws a model from the provider
 * and returns the module's provideJuvenileDetailsModel result for it.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.JuvenileDetailsContract;
import com.sun.common_home.mvp.model.JuvenileDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JuvenileDetailsModule_ProvideJuvenileDetailsModelFactory implements Factory<JuvenileDetailsContract.Model> {
  private final JuvenileDetailsModule module;

  private final Provider<JuvenileDetailsModel> modelProvider;

  public JuvenileDetailsModule_ProvideJuvenileDetailsModelFactory(
      JuvenileDetailsModule module, Provider<JuvenileDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JuvenileDetailsContract.Model get() {
    // The provider is called on every get, so a fresh or a shared model depends on that provider's
    // scope.
    return provideJuvenileDetailsModel(module, modelProvider.get());
  }

  public static JuvenileDetailsModule_ProvideJuvenileDetailsModelFactory create(
      JuvenileDetailsModule module, Provider<JuvenileDetailsModel> modelProvider) {
    return new JuvenileDetailsModule_ProvideJuvenileDetailsModelFactory(module, modelProvider);
  }

  public static JuvenileDetailsContract.Model provideJuvenileDetailsModel(
      JuvenileDetailsModule instance, JuvenileDetailsModel model) {
    // Static so that generated code can call the module directly. A null return raises
    // NullPointerException with this message, as the binding is non-Nullable.
    return Preconditions.checkNotNull(instance.provideJuvenileDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that supplies the interaction-details contract Model. It holds the module and a
 * provider for the concrete HomeInteractionDetailsModel. On each get it requests a model from that
 * provider and hands it to the module's provideHomeInteractionDetailsModel, whose non-null return
 * is the result.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.HomeInteractionDetailsContract;
import com.sun.common_home.mvp.model.HomeInteractionDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeInteractionDetailsModule_ProvideHomeInteractionDetailsModelFactory implements Factory<HomeInteractionDetailsContract.Model> {
  private final HomeInteractionDetailsModule module;

  private final Provider<HomeInteractionDetailsModel> modelProvider;

  public HomeInteractionDetailsModule_ProvideHomeInteractionDetailsModelFactory(
      HomeInteractionDetailsModule module, Provider<HomeInteractionDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeInteractionDetailsContract.Model get() {
    // The provider is consulted per call, so the lifetime of the returned model follows the
    // provider's scoping.
    return provideHomeInteractionDetailsModel(module, modelProvider.get());
  }

  public static HomeInteractionDetailsModule_ProvideHomeInteractionDetailsModelFactory create(
      HomeInteractionDetailsModule module, Provider<HomeInteractionDetailsModel> modelProvider) {
    return new HomeInteractionDetailsModule_ProvideHomeInteractionDetailsModelFactory(module, modelProvider);
  }

  public static HomeInteractionDetailsContract.Model provideHomeInteractionDetailsModel(
      HomeInteractionDetailsModule instance, HomeInteractionDetailsModel model) {
    // The static helper is shared by get and by direct generated calls. It throws
    // NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideHomeInteractionDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

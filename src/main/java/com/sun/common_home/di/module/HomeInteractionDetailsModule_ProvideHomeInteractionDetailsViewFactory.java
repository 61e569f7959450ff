/*
 * Dagger factory for the interaction-details contract View. It stores one module and returns that
 * module's provideHomeInteractionDetailsView result on every get, through a static helper that
 * refuses null.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.HomeInteractionDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeInteractionDetailsModule_ProvideHomeInteractionDetailsViewFactory implements Factory<HomeInteractionDetailsContract.View> {
  private final HomeInteractionDetailsModule module;

  public HomeInteractionDetailsModule_ProvideHomeInteractionDetailsViewFactory(
      HomeInteractionDetailsModule module) {
    this.module = module;
  }

  @Override
  public HomeInteractionDetailsContract.View get() {
    // No caching happens here. Each get calls the module method again.
    return provideHomeInteractionDetailsView(module);
  }

  public static HomeInteractionDetailsModule_ProvideHomeInteractionDetailsViewFactory create(
      HomeInteractionDetailsModule module) {
    return new HomeInteractionDetailsModule_ProvideHomeInteractionDetailsViewFactory(module);
  }

  public static HomeInteractionDetailsContract.View provideHomeInteractionDetailsView(
      HomeInteractionDetailsModule instance) {
    // A null view from the module becomes a NullPointerException with this message, because the
    // binding is not Nullable.
    return Preconditions.checkNotNull(instance.provideHomeInteractionDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

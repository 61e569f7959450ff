/*
 * Dagger factory for the juvenile-details contract View. It wraps the module and returns
 * provideJuvenileDetailsView's result on every get, after a null check.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.JuvenileDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JuvenileDetailsModule_ProvideJuvenileDetailsViewFactory implements Factory<JuvenileDetailsContract.View> {
  private final JuvenileDetailsModule module;

  public JuvenileDetailsModule_ProvideJuvenileDetailsViewFactory(JuvenileDetailsModule module) {
    this.module = module;
  }

  @Override
  public JuvenileDetailsContract.View get() {
    return provideJuvenileDetailsView(module);
  }

  public static JuvenileDetailsModule_ProvideJuvenileDetailsViewFactory create(
      JuvenileDetailsModule module) {
    return new JuvenileDetailsModule_ProvideJuvenileDetailsViewFactory(module);
  }

  public static JuvenileDetailsContract.View provideJuvenileDetailsView(
      JuvenileDetailsModule instance) {
    // Rejects a null from the module with NullPointerException carrying this message, so no null
    // view is injected.
    return Preconditions.checkNotNull(instance.provideJuvenileDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

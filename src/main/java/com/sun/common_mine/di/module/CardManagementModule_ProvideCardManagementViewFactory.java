/*
 * Serves CardManagementContract.View from CardManagementModule.provideCardManagementView, calling
 * the module anew on each get() and caching nothing itself.
 */
package com.sun.common_mine.di.module;

import com.sun.common_mine.mvp.contract.CardManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardManagementModule_ProvideCardManagementViewFactory implements Factory<CardManagementContract.View> {
  private final CardManagementModule module;

  public CardManagementModule_ProvideCardManagementViewFactory(CardManagementModule module) {
    this.module = module;
  }

  @Override
  public CardManagementContract.View get() {
    // Routes through the static method so that direct callers and Dagger both get the same null
    // check.
    return provideCardManagementView(module);
  }

  public static CardManagementModule_ProvideCardManagementViewFactory create(
      CardManagementModule module) {
    return new CardManagementModule_ProvideCardManagementViewFactory(module);
  }

  public static CardManagementContract.View provideCardManagementView(CardManagementModule instance) {
    // A null from the module becomes NullPointerException with this message rather than an
    // injected null.
    return Preconditions.checkNotNull(instance.provideCardManagementView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces CardManagementContract.Model: get() obtains a CardManagementModel from modelProvider
 * and feeds it to CardManagementModule.provideCardManagementModel through the static helper, which
 * refuses a null result. The factory keeps no cache, so every get() repeats both the provider
 * lookup and the module call.
 */
package com.sun.common_mine.di.module;

import com.sun.common_mine.mvp.contract.CardManagementContract;
import com.sun.common_mine.mvp.model.CardManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardManagementModule_ProvideCardManagementModelFactory implements Factory<CardManagementContract.Model> {
  private final CardManagementModule module;

  private final Provider<CardManagementModel> modelProvider;

  public CardManagementModule_ProvideCardManagementModelFactory(CardManagementModule module,
      Provider<CardManagementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CardManagementContract.Model get() {
    return provideCardManagementModel(module, modelProvider.get());
  }

  // Static entry point equivalent to the constructor; neither argument is checked for null here.
  public static CardManagementModule_ProvideCardManagementModelFactory create(
      CardManagementModule module, Provider<CardManagementModel> modelProvider) {
    return new CardManagementModule_ProvideCardManagementModelFactory(module, modelProvider);
  }

  public static CardManagementContract.Model provideCardManagementModel(
      CardManagementModule instance, CardManagementModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCardManagementModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

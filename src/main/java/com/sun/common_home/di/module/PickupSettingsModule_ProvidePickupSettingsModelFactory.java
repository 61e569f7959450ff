/*
 * Binds PickupSettingsContract.Model in the Dagger graph. get() first takes a PickupSettingsModel
 * from the injected provider, then passes it to the module, whose result is returned after a null
 * check. The constructor and create() only store the module and provider.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.PickupSettingsContract;
import com.sun.common_home.mvp.model.PickupSettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickupSettingsModule_ProvidePickupSettingsModelFactory implements Factory<PickupSettingsContract.Model> {
  private final PickupSettingsModule module;

  private final Provider<PickupSettingsModel> modelProvider;

  public PickupSettingsModule_ProvidePickupSettingsModelFactory(PickupSettingsModule module, Provider<PickupSettingsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PickupSettingsContract.Model get() {
    // A fresh provider lookup occurs on each call, so the model's lifetime follows the provider's
    // scope.
    return providePickupSettingsModel(module, modelProvider.get());
  }

  public static PickupSettingsModule_ProvidePickupSettingsModelFactory create(PickupSettingsModule module, Provider<PickupSettingsModel> modelProvider) {
    return new PickupSettingsModule_ProvidePickupSettingsModelFactory(module, modelProvider);
  }

  public static PickupSettingsContract.Model providePickupSettingsModel(PickupSettingsModule instance, PickupSettingsModel model) {
    // Null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePickupSettingsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

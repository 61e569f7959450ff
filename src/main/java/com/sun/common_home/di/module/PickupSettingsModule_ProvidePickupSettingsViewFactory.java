/*
 * Supplies PickupSettingsContract.View to the Dagger graph by delegating each get() to the module,
 * with no caching in the factory.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.PickupSettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupSettingsModule_ProvidePickupSettingsViewFactory implements Factory<PickupSettingsContract.View> {
  private final PickupSettingsModule module;

  public PickupSettingsModule_ProvidePickupSettingsViewFactory(PickupSettingsModule module) {
    this.module = module;
  }

  @Override
  public PickupSettingsContract.View get() {
    return providePickupSettingsView(module);
  }

  /**
   * Wraps the module only; the view is fetched later, in get().
   */
  public static PickupSettingsModule_ProvidePickupSettingsViewFactory create(PickupSettingsModule module) {
    return new PickupSettingsModule_ProvidePickupSettingsViewFactory(module);
  }

  public static PickupSettingsContract.View providePickupSettingsView(PickupSettingsModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // no null View reaches a dependent.
    return Preconditions.checkNotNull(instance.providePickupSettingsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

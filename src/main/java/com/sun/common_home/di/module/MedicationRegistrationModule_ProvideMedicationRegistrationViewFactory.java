/*
 * Gives the Dagger graph the MedicationRegistrationContract.View by delegating to the module on
 * each get(). The factory keeps no state besides the module reference, so repeated calls return
 * whatever the module returns each time.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.MedicationRegistrationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MedicationRegistrationModule_ProvideMedicationRegistrationViewFactory implements Factory<MedicationRegistrationContract.View> {
  private final MedicationRegistrationModule module;

  public MedicationRegistrationModule_ProvideMedicationRegistrationViewFactory(MedicationRegistrationModule module) {
    this.module = module;
  }

  @Override
  public MedicationRegistrationContract.View get() {
    return provideMedicationRegistrationView(module);
  }

  public static MedicationRegistrationModule_ProvideMedicationRegistrationViewFactory create(MedicationRegistrationModule module) {
    return new MedicationRegistrationModule_ProvideMedicationRegistrationViewFactory(module);
  }

  public static MedicationRegistrationContract.View provideMedicationRegistrationView(MedicationRegistrationModule instance) {
    // If the module yields null, checkNotNull throws NullPointerException carrying this message,
    // so injection fails instead of passing a null View on.
    return Preconditions.checkNotNull(instance.provideMedicationRegistrationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

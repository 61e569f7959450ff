/*
 * Dagger factory for the admission contract View. Each get calls the module's provideAdmissionView
 * and returns the result. No provider is needed, since the module itself holds what it returns.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.AdmissionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdmissionModule_ProvideAdmissionViewFactory implements Factory<AdmissionContract.View> {
  private final AdmissionModule module;

  public AdmissionModule_ProvideAdmissionViewFactory(AdmissionModule module) {
    this.module = module;
  }

  @Override
  public AdmissionContract.View get() {
    return provideAdmissionView(module);
  }

  public static AdmissionModule_ProvideAdmissionViewFactory create(AdmissionModule module) {
    return new AdmissionModule_ProvideAdmissionViewFactory(module);
  }

  public static AdmissionContract.View provideAdmissionView(AdmissionModule instance) {
    // A null from the module is rejected here with NullPointerException and this message, so it is
    // never injected.
    return Preconditions.checkNotNull(instance.provideAdmissionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides RegistrationInformationContract.View to the Dagger graph by asking the module for it on
 * each get(), keeping no state besides the module reference.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.RegistrationInformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationInformationModule_ProvideRegistrationInformationViewFactory implements Factory<RegistrationInformationContract.View> {
  private final RegistrationInformationModule module;

  public RegistrationInformationModule_ProvideRegistrationInformationViewFactory(RegistrationInformationModule module) {
    this.module = module;
  }

  @Override
  public RegistrationInformationContract.View get() {
    return provideRegistrationInformationView(module);
  }

  /**
   * Only wraps the module; nothing is resolved until get().
   */
  public static RegistrationInformationModule_ProvideRegistrationInformationViewFactory create(RegistrationInformationModule module) {
    return new RegistrationInformationModule_ProvideRegistrationInformationViewFactory(module);
  }

  public static RegistrationInformationContract.View provideRegistrationInformationView(RegistrationInformationModule instance) {
    // checkNotNull passes a non-null view through unchanged and throws NullPointerException with
    // this message on null, so injection fails early.
    return Preconditions.checkNotNull(instance.provideRegistrationInformationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the personal-data View to Dagger: get() passes the stored module to the static provider
 * method, which asks the module for the View and checks the result.
 */
package com.sun.common_mine.di.module;

import com.sun.common_mine.mvp.contract.ThePersonalDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThePersonalDataModule_ProvideThePersonalDataViewFactory implements Factory<ThePersonalDataContract.View> {
  private final ThePersonalDataModule module;

  public ThePersonalDataModule_ProvideThePersonalDataViewFactory(ThePersonalDataModule module) {
    this.module = module;
  }

  @Override
  public ThePersonalDataContract.View get() {
    return provideThePersonalDataView(module);
  }

  public static ThePersonalDataModule_ProvideThePersonalDataViewFactory create(ThePersonalDataModule module) {
    return new ThePersonalDataModule_ProvideThePersonalDataViewFactory(module);
  }

  public static ThePersonalDataContract.View provideThePersonalDataView(ThePersonalDataModule instance) {
    // A null from the module becomes a NullPointerException with this message, so no null View is
    // injected.
    return Preconditions.checkNotNull(instance.provideThePersonalDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

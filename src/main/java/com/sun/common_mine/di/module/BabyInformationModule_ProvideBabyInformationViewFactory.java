/*
 * Supplies BabyInformationContract.View by delegating each get() to
 * BabyInformationModule.provideBabyInformationView on the module given at construction.
 */
package com.sun.common_mine.di.module;

import com.sun.common_mine.mvp.contract.BabyInformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BabyInformationModule_ProvideBabyInformationViewFactory implements Factory<BabyInformationContract.View> {
  private final BabyInformationModule module;

  // The module is stored as passed, so a null module only shows up later, as a
  // NullPointerException when get() calls into it.
  public BabyInformationModule_ProvideBabyInformationViewFactory(BabyInformationModule module) {
    this.module = module;
  }

  @Override
  public BabyInformationContract.View get() {
    return provideBabyInformationView(module);
  }

  public static BabyInformationModule_ProvideBabyInformationViewFactory create(
      BabyInformationModule module) {
    return new BabyInformationModule_ProvideBabyInformationViewFactory(module);
  }

  public static BabyInformationContract.View provideBabyInformationView(
      BabyInformationModule instance) {
    // A null return from the module is turned into NullPointerException here.
    return Preconditions.checkNotNull(instance.provideBabyInformationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

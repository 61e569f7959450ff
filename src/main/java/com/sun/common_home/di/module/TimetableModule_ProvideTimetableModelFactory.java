/*
 * Produces the timetable contract's Model for Dagger. The concrete TimetableModel comes from the
 * injected provider, and the module's provide method returns it as the interface type. The module
 * and provider are fixed at construction.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.TimetableContract;
import com.sun.common_home.mvp.model.TimetableModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimetableModule_ProvideTimetableModelFactory implements Factory<TimetableContract.Model> {
  private final TimetableModule module;

  private final Provider<TimetableModel> modelProvider;

  public TimetableModule_ProvideTimetableModelFactory(
      TimetableModule module, Provider<TimetableModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TimetableContract.Model get() {
    // The provider is asked again on every get; nothing is stored between calls.
    return provideTimetableModel(module, modelProvider.get());
  }

  public static TimetableModule_ProvideTimetableModelFactory create(
      TimetableModule module, Provider<TimetableModel> modelProvider) {
    return new TimetableModule_ProvideTimetableModelFactory(module, modelProvider);
  }

  public static TimetableContract.Model provideTimetableModel(
      TimetableModule instance, TimetableModel model) {
    // A null return from the module raises a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideTimetableModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

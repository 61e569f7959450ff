/*
 * Binds MedicationRegistrationContract.Model in the Dagger graph. The concrete
 * MedicationRegistrationModel comes from an injected provider and is handed to the module's
 * provide method; the module's return value becomes the Model dependency. create() and the
 * constructor only store the two collaborators, so no work happens until get().
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.MedicationRegistrationContract;
import com.sun.common_home.mvp.model.MedicationRegistrationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MedicationRegistrationModule_ProvideMedicationRegistrationModelFactory implements Factory<MedicationRegistrationContract.Model> {
  private final MedicationRegistrationModule module;

  private final Provider<MedicationRegistrationModel> modelProvider;

  public MedicationRegistrationModule_ProvideMedicationRegistrationModelFactory(MedicationRegistrationModule module, Provider<MedicationRegistrationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MedicationRegistrationContract.Model get() {
    // The provider is queried on each call, so the returned model is new or shared according to
    // that provider's scope.
    return provideMedicationRegistrationModel(module, modelProvider.get());
  }

  public static MedicationRegistrationModule_ProvideMedicationRegistrationModelFactory create(MedicationRegistrationModule module, Provider<MedicationRegistrationModel> modelProvider) {
    return new MedicationRegistrationModule_ProvideMedicationRegistrationModelFactory(module, modelProvider);
  }

  public static MedicationRegistrationContract.Model provideMedicationRegistrationModel(MedicationRegistrationModule instance, MedicationRegistrationModel model) {
    return Preconditions.checkNotNull(instance.provideMedicationRegistrationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

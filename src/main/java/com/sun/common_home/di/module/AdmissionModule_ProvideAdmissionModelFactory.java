/*
 * Dagger factory that supplies the admission contract Model. get asks the injected provider for a
 * concrete AdmissionModel and passes it to the module's provideAdmissionModel, whose result is
 * returned. The provider is queried on every get, so any reuse of instances depends on how that
 * provider is scoped.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.AdmissionContract;
import com.sun.common_home.mvp.model.AdmissionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdmissionModule_ProvideAdmissionModelFactory implements Factory<AdmissionContract.Model> {
  private final AdmissionModule module;

  private final Provider<AdmissionModel> modelProvider;

  public AdmissionModule_ProvideAdmissionModelFactory(
      AdmissionModule module, Provider<AdmissionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AdmissionContract.Model get() {
    return provideAdmissionModel(module, modelProvider.get());
  }

  public static AdmissionModule_ProvideAdmissionModelFactory create(AdmissionModule module,
      Provider<AdmissionModel> modelProvider) {
    return new AdmissionModule_ProvideAdmissionModelFactory(module, modelProvider);
  }

  public static AdmissionContract.Model provideAdmissionModel(AdmissionModule instance,
      AdmissionModel model) {
    // The static form lets generated code call the module without a factory instance. A null from
    // the module throws NullPointerException with this message, because the binding is not marked
    // Nullable.
    return Preconditions.checkNotNull(instance.provideAdmissionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Resolves PleaseChooseContract.Model for the Dagger graph. It gets a PleaseChooseModel from the
 * injected provider and lets the module return it as the contract type, rejecting null.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.PleaseChooseContract;
import com.sun.common_home.mvp.model.PleaseChooseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PleaseChooseModule_ProvidePleaseChooseModelFactory implements Factory<PleaseChooseContract.Model> {
  private final PleaseChooseModule module;

  private final Provider<PleaseChooseModel> modelProvider;

  public PleaseChooseModule_ProvidePleaseChooseModelFactory(PleaseChooseModule module, Provider<PleaseChooseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PleaseChooseContract.Model get() {
    // The provider is called before the module on every get(), so the model's lifetime is set by
    // the provider's scope.
    return providePleaseChooseModel(module, modelProvider.get());
  }

  public static PleaseChooseModule_ProvidePleaseChooseModelFactory create(PleaseChooseModule module, Provider<PleaseChooseModel> modelProvider) {
    return new PleaseChooseModule_ProvidePleaseChooseModelFactory(module, modelProvider);
  }

  public static PleaseChooseContract.Model providePleaseChooseModel(PleaseChooseModule instance, PleaseChooseModel model) {
    // Throws NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePleaseChooseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

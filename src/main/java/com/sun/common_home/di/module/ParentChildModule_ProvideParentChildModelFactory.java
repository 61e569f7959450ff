/*
 * Resolves ParentChildContract.Model for the Dagger graph. A ParentChildModel is fetched from the
 * injected provider and given to the module, whose return value becomes the Model. The module must
 * not return null, as checkNotNull enforces.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.ParentChildContract;
import com.sun.common_home.mvp.model.ParentChildModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentChildModule_ProvideParentChildModelFactory implements Factory<ParentChildContract.Model> {
  private final ParentChildModule module;

  private final Provider<ParentChildModel> modelProvider;

  public ParentChildModule_ProvideParentChildModelFactory(ParentChildModule module, Provider<ParentChildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ParentChildContract.Model get() {
    // The provider is consulted on every call, so whether each get() returns the same model
    // depends on that provider's scope.
    return provideParentChildModel(module, modelProvider.get());
  }

  public static ParentChildModule_ProvideParentChildModelFactory create(ParentChildModule module, Provider<ParentChildModel> modelProvider) {
    return new ParentChildModule_ProvideParentChildModelFactory(module, modelProvider);
  }

  public static ParentChildContract.Model provideParentChildModel(ParentChildModule instance, ParentChildModel model) {
    return Preconditions.checkNotNull(instance.provideParentChildModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that yields the choice-relation contract Model. The module and a provider of the
 * concrete ChoiceRelationModel are fixed at construction. Each get pulls a model from the provider
 * and lets the module's provideChoiceRelationModel turn it into the contract type.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.ChoiceRelationContract;
import com.sun.common_home.mvp.model.ChoiceRelationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoiceRelationModule_ProvideChoiceRelationModelFactory implements Factory<ChoiceRelationContract.Model> {
  private final ChoiceRelationModule module;

  private final Provider<ChoiceRelationModel> modelProvider;

  public ChoiceRelationModule_ProvideChoiceRelationModelFactory(
      ChoiceRelationModule module, Provider<ChoiceRelationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChoiceRelationContract.Model get() {
    // A new provider call happens on each get. Whether it returns a new model or a shared one
    // depends on the provider's scope.
    return provideChoiceRelationModel(module, modelProvider.get());
  }

  public static ChoiceRelationModule_ProvideChoiceRelationModelFactory create(
      ChoiceRelationModule module, Provider<ChoiceRelationModel> modelProvider) {
    return new ChoiceRelationModule_ProvideChoiceRelationModelFactory(module, modelProvider);
  }

  public static ChoiceRelationContract.Model provideChoiceRelationModel(
      ChoiceRelationModule instance, ChoiceRelationModel model) {
    // Throws NullPointerException with this message if the module returns null, because the
    // provides method is not Nullable.
    return Preconditions.checkNotNull(instance.provideChoiceRelationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Bridges BabyInformationModule into Dagger as the source of BabyInformationContract.Model. get()
 * first resolves a BabyInformationModel through modelProvider, then passes it to the static
 * provideBabyInformationModel, which calls the module and null-checks the return. Code that
 * already holds a module and a model can call that static method directly and skip the factory
 * object.
 */
package com.sun.common_mine.di.module;

import com.sun.common_mine.mvp.contract.BabyInformationContract;
import com.sun.common_mine.mvp.model.BabyInformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BabyInformationModule_ProvideBabyInformationModelFactory implements Factory<BabyInformationContract.Model> {
  private final BabyInformationModule module;

  private final Provider<BabyInformationModel> modelProvider;

  public BabyInformationModule_ProvideBabyInformationModelFactory(BabyInformationModule module,
      Provider<BabyInformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BabyInformationContract.Model get() {
    // The model argument is evaluated before the static call, so a failure inside the provider
    // surfaces before the module method runs.
    return provideBabyInformationModel(module, modelProvider.get());
  }

  public static BabyInformationModule_ProvideBabyInformationModelFactory create(
      BabyInformationModule module, Provider<BabyInformationModel> modelProvider) {
    return new BabyInformationModule_ProvideBabyInformationModelFactory(module, modelProvider);
  }

  public static BabyInformationContract.Model provideBabyInformationModel(
      BabyInformationModule instance, BabyInformationModel model) {
    return Preconditions.checkNotNull(instance.provideBabyInformationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

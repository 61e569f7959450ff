/*
 * Supplies AboutUsContract.Model to a Dagger graph by asking modelProvider for an AboutUsModel and
 * handing it to AboutUsModule.provideAboutUsModel. get() and the static provideAboutUsModel share
 * that path, so a caller that already holds its own module and model gets the same null check.
 */
package com.sun.common_mine.di.module;

import com.sun.common_mine.mvp.contract.AboutUsContract;
import com.sun.common_mine.mvp.model.AboutUsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutUsModule_ProvideAboutUsModelFactory implements Factory<AboutUsContract.Model> {
  private final AboutUsModule module;

  private final Provider<AboutUsModel> modelProvider;

  public AboutUsModule_ProvideAboutUsModelFactory(AboutUsModule module,
      Provider<AboutUsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutUsContract.Model get() {
    // Each call asks the provider again, so whether the model is shared or fresh is decided by the
    // provider's scope, not by this factory.
    return provideAboutUsModel(module, modelProvider.get());
  }

  public static AboutUsModule_ProvideAboutUsModelFactory create(AboutUsModule module,
      Provider<AboutUsModel> modelProvider) {
    return new AboutUsModule_ProvideAboutUsModelFactory(module, modelProvider);
  }

  public static AboutUsContract.Model provideAboutUsModel(AboutUsModule instance,
      AboutUsModel model) {
    return Preconditions.checkNotNull(instance.provideAboutUsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

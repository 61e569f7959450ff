/*
 * Feeds ChangePasswordContract.Model into a Dagger graph. get() asks modelProvider for a
 * ChangePasswordModel, then the static provideChangePasswordModel gives it to
 * ChangePasswordModule.provideChangePasswordModel and returns the result only if it is non-null.
 * Both fields are final and set once, so one factory always consults the same module and provider.
 */
package com.sun.common_mine.di.module;

import com.sun.common_mine.mvp.contract.ChangePasswordContract;
import com.sun.common_mine.mvp.model.ChangePasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordModule_ProvideChangePasswordModelFactory implements Factory<ChangePasswordContract.Model> {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordModel> modelProvider;

  public ChangePasswordModule_ProvideChangePasswordModelFactory(ChangePasswordModule module,
      Provider<ChangePasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePasswordContract.Model get() {
    // Because the provider is asked on each call, the scoping of the model is decided by the
    // provider, not by this factory.
    return provideChangePasswordModel(module, modelProvider.get());
  }

  public static ChangePasswordModule_ProvideChangePasswordModelFactory create(
      ChangePasswordModule module, Provider<ChangePasswordModel> modelProvider) {
    return new ChangePasswordModule_ProvideChangePasswordModelFactory(module, modelProvider);
  }

  public static ChangePasswordContract.Model provideChangePasswordModel(ChangePasswordModule instance,
      ChangePasswordModel model) {
    return Preconditions.checkNotNull(instance.provideChangePasswordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

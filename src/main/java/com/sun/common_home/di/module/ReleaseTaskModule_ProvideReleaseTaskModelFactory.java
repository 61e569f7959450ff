/*
 * Resolves ReleaseTaskContract.Model for the Dagger graph. A ReleaseTaskModel is taken from the
 * injected provider and given to the module, and the module's result is returned once checkNotNull
 * confirms it is not null.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.ReleaseTaskContract;
import com.sun.common_home.mvp.model.ReleaseTaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseTaskModule_ProvideReleaseTaskModelFactory implements Factory<ReleaseTaskContract.Model> {
  private final ReleaseTaskModule module;

  private final Provider<ReleaseTaskModel> modelProvider;

  public ReleaseTaskModule_ProvideReleaseTaskModelFactory(ReleaseTaskModule module, Provider<ReleaseTaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReleaseTaskContract.Model get() {
    // Every call queries the provider first, so the model's reuse across get() calls follows the
    // provider's scope.
    return provideReleaseTaskModel(module, modelProvider.get());
  }

  public static ReleaseTaskModule_ProvideReleaseTaskModelFactory create(ReleaseTaskModule module, Provider<ReleaseTaskModel> modelProvider) {
    return new ReleaseTaskModule_ProvideReleaseTaskModelFactory(module, modelProvider);
  }

  public static ReleaseTaskContract.Model provideReleaseTaskModel(ReleaseTaskModule instance, ReleaseTaskModel model) {
    // A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideReleaseTaskModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

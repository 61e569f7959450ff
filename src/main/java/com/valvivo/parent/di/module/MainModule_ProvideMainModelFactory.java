/*
 * Supplies MainContract.Model by taking a MainModel from the injected provider and passing it to
 * MainModule.provideMainModel. Each get call asks the provider again, so whether a fresh MainModel
 * results depends on that provider.
 */
package com.valvivo.parent.di.module;

import com.valvivo.parent.mvp.contract.MainContract;
import com.valvivo.parent.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    return provideMainModel(module, modelProvider.get());
  }

  public static MainModule_ProvideMainModelFactory create(MainModule module,
      Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  public static MainContract.Model provideMainModel(MainModule instance, MainModel model) {
    // A null return from the module is rejected with a NullPointerException carrying this message,
    // since the provider method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

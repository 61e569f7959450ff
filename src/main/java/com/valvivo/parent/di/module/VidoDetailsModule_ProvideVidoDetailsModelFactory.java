/*
 * Supplies VidoDetailsContract.Model by obtaining a VidoDetailsModel from the injected provider
 * and handing it to the module's provideVidoDetailsModel. The factory keeps no result between
 * calls, so each get repeats both steps. provideVidoDetailsModel can also be called statically
 * with an explicit module and model.
 */
package com.valvivo.parent.di.module;

import com.valvivo.parent.mvp.contract.VidoDetailsContract;
import com.valvivo.parent.mvp.model.VidoDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VidoDetailsModule_ProvideVidoDetailsModelFactory implements Factory<VidoDetailsContract
    .Model> {
  private final VidoDetailsModule module;

  private final Provider<VidoDetailsModel> modelProvider;

  public VidoDetailsModule_ProvideVidoDetailsModelFactory(VidoDetailsModule module,
      Provider<VidoDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VidoDetailsContract.Model get() {
    return provideVidoDetailsModel(module, modelProvider.get());
  }

  public static VidoDetailsModule_ProvideVidoDetailsModelFactory create(VidoDetailsModule module,
      Provider<VidoDetailsModel> modelProvider) {
    return new VidoDetailsModule_ProvideVidoDetailsModelFactory(module, modelProvider);
  }

  public static VidoDetailsContract.Model provideVidoDetailsModel(VidoDetailsModule instance,
      VidoDetailsModel model) {
    // Guards against the module returning null: such a result throws a NullPointerException with
    // this message instead of propagating.
    return Preconditions.checkNotNull(instance.provideVidoDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies VidoDetailsContract.View by asking the stored module for it on every get call. The view
 * takes no other dependency, so the module reference is the factory's only state.
 */
package com.valvivo.parent.di.module;

import com.valvivo.parent.mvp.contract.VidoDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VidoDetailsModule_ProvideVidoDetailsViewFactory implements Factory<VidoDetailsContract
    .View> {
  private final VidoDetailsModule module;

  public VidoDetailsModule_ProvideVidoDetailsViewFactory(VidoDetailsModule module) {
    this.module = module;
  }

  @Override
  public VidoDetailsContract.View get() {
    return provideVidoDetailsView(module);
  }

  public static VidoDetailsModule_ProvideVidoDetailsViewFactory create(VidoDetailsModule module) {
    return new VidoDetailsModule_ProvideVidoDetailsViewFactory(module);
  }

  public static VidoDetailsContract.View provideVidoDetailsView(VidoDetailsModule instance) {
    // A null from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideVidoDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

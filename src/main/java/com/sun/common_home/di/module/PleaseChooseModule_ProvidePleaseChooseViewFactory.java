/*
 * Gives the Dagger graph the PleaseChooseContract.View obtained from the module, asking again on
 * each get() call.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.PleaseChooseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PleaseChooseModule_ProvidePleaseChooseViewFactory implements Factory<PleaseChooseContract.View> {
  private final PleaseChooseModule module;

  public PleaseChooseModule_ProvidePleaseChooseViewFactory(PleaseChooseModule module) {
    this.module = module;
  }

  @Override
  public PleaseChooseContract.View get() {
    return providePleaseChooseView(module);
  }

  /**
   * Stores the module only; nothing is resolved until get() runs.
   */
  public static PleaseChooseModule_ProvidePleaseChooseViewFactory create(PleaseChooseModule module) {
    return new PleaseChooseModule_ProvidePleaseChooseViewFactory(module);
  }

  public static PleaseChooseContract.View providePleaseChooseView(PleaseChooseModule instance) {
    // A null from the module becomes a NullPointerException with this message; a non-null view is
    // returned unchanged.
    return Preconditions.checkNotNull(instance.providePleaseChooseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

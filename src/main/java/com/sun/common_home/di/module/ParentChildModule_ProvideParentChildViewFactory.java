/*
 * Hands out the ParentChildContract.View from the module whenever the Dagger graph calls get(),
 * keeping only the module reference.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.ParentChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentChildModule_ProvideParentChildViewFactory implements Factory<ParentChildContract.View> {
  private final ParentChildModule module;

  public ParentChildModule_ProvideParentChildViewFactory(ParentChildModule module) {
    this.module = module;
  }

  @Override
  public ParentChildContract.View get() {
    return provideParentChildView(module);
  }

  /**
   * Only wraps the module; no view is requested until get().
   */
  public static ParentChildModule_ProvideParentChildViewFactory create(ParentChildModule module) {
    return new ParentChildModule_ProvideParentChildViewFactory(module);
  }

  public static ParentChildContract.View provideParentChildView(ParentChildModule instance) {
    // NullPointerException with this message is thrown if the module returns null; otherwise the
    // module's view is returned unchanged.
    return Preconditions.checkNotNull(instance.provideParentChildView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies ReleaseTaskContract.View to the Dagger graph by calling the module on each get(), with
 * no caching in the factory.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.ReleaseTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseTaskModule_ProvideReleaseTaskViewFactory implements Factory<ReleaseTaskContract.View> {
  private final ReleaseTaskModule module;

  public ReleaseTaskModule_ProvideReleaseTaskViewFactory(ReleaseTaskModule module) {
    this.module = module;
  }

  @Override
  public ReleaseTaskContract.View get() {
    return provideReleaseTaskView(module);
  }

  /**
   * Stores the module only; the view is requested in get().
   */
  public static ReleaseTaskModule_ProvideReleaseTaskViewFactory create(ReleaseTaskModule module) {
    return new ReleaseTaskModule_ProvideReleaseTaskViewFactory(module);
  }

  public static ReleaseTaskContract.View provideReleaseTaskView(ReleaseTaskModule instance) {
    // If the module returns null, NullPointerException with this message is thrown instead of
    // injecting a null View.
    return Preconditions.checkNotNull(instance.provideReleaseTaskView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands the Dagger graph the LeaveContract.View held by the module, fetching it anew from the
 * module on each get() call.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.LeaveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaveModule_ProvideLeaveViewFactory implements Factory<LeaveContract.View> {
  private final LeaveModule module;

  public LeaveModule_ProvideLeaveViewFactory(LeaveModule module) {
    this.module = module;
  }

  @Override
  public LeaveContract.View get() {
    return provideLeaveView(module);
  }

  public static LeaveModule_ProvideLeaveViewFactory create(LeaveModule module) {
    return new LeaveModule_ProvideLeaveViewFactory(module);
  }

  public static LeaveContract.View provideLeaveView(LeaveModule instance) {
    // A null from the module raises NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(instance.provideLeaveView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

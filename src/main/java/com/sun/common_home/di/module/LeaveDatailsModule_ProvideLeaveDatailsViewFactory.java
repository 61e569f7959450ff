/*
 * Supplies the screen's View contract object to the Dagger graph. It asks the module for it on
 * each get() call and rejects a null result.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.LeaveDatailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaveDatailsModule_ProvideLeaveDatailsViewFactory implements Factory<LeaveDatailsContract.View> {
  private final LeaveDatailsModule module;

  public LeaveDatailsModule_ProvideLeaveDatailsViewFactory(LeaveDatailsModule module) {
    this.module = module;
  }

  @Override
  public LeaveDatailsContract.View get() {
    return provideLeaveDatailsView(module);
  }

  public static LeaveDatailsModule_ProvideLeaveDatailsViewFactory create(LeaveDatailsModule module) {
    return new LeaveDatailsModule_ProvideLeaveDatailsViewFactory(module);
  }

  public static LeaveDatailsContract.View provideLeaveDatailsView(LeaveDatailsModule instance) {
    // Throws NullPointerException with this message if the module returns null, so consumers never
    // receive a null View.
    return Preconditions.checkNotNull(instance.provideLeaveDatailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

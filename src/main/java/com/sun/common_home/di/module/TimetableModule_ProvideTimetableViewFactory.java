/*
 * Produces the timetable contract's View for Dagger by calling the module's provide method on each
 * get.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.TimetableContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimetableModule_ProvideTimetableViewFactory implements Factory<TimetableContract.View> {
  private final TimetableModule module;

  public TimetableModule_ProvideTimetableViewFactory(TimetableModule module) {
    this.module = module;
  }

  @Override
  public TimetableContract.View get() {
    return provideTimetableView(module);
  }

  public static TimetableModule_ProvideTimetableViewFactory create(TimetableModule module) {
    return new TimetableModule_ProvideTimetableViewFactory(module);
  }

  public static TimetableContract.View provideTimetableView(TimetableModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying the message
    // below rather than injecting null.
    return Preconditions.checkNotNull(
        instance.provideTimetableView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

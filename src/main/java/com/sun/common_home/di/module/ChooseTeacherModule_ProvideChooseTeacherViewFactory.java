/*
 * Dagger factory for the choose-teacher contract View. Each get forwards to the module's
 * provideChooseTeacherView and returns its non-null result.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.ChooseTeacherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseTeacherModule_ProvideChooseTeacherViewFactory implements Factory<ChooseTeacherContract.View> {
  private final ChooseTeacherModule module;

  public ChooseTeacherModule_ProvideChooseTeacherViewFactory(ChooseTeacherModule module) {
    this.module = module;
  }

  @Override
  public ChooseTeacherContract.View get() {
    return provideChooseTeacherView(module);
  }

  public static ChooseTeacherModule_ProvideChooseTeacherViewFactory create(
      ChooseTeacherModule module) {
    return new ChooseTeacherModule_ProvideChooseTeacherViewFactory(module);
  }

  public static ChooseTeacherContract.View provideChooseTeacherView(ChooseTeacherModule instance) {
    // The null check turns a module that returns null into an immediate NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideChooseTeacherView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides ChangePasswordContract.View by calling ChangePasswordModule.provideChangePasswordView
 * on the stored module; the view needs no other dependency, so there is no provider field.
 */
package com.sun.common_mine.di.module;

import com.sun.common_mine.mvp.contract.ChangePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordModule_ProvideChangePasswordViewFactory implements Factory<ChangePasswordContract.View> {
  private final ChangePasswordModule module;

  public ChangePasswordModule_ProvideChangePasswordViewFactory(ChangePasswordModule module) {
    this.module = module;
  }

  @Override
  public ChangePasswordContract.View get() {
    return provideChangePasswordView(module);
  }

  // create() builds the same factory as the constructor and stores the module without checking it.
  public static ChangePasswordModule_ProvideChangePasswordViewFactory create(
      ChangePasswordModule module) {
    return new ChangePasswordModule_ProvideChangePasswordViewFactory(module);
  }

  public static ChangePasswordContract.View provideChangePasswordView(ChangePasswordModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // null view never reaches its injection site.
    return Preconditions.checkNotNull(instance.provideChangePasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

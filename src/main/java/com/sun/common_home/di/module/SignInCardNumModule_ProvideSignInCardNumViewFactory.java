/*
 * Supplies the sign-in card-number contract's View to Dagger by calling the module's provide
 * method on each get. The module given at creation is the only state held, and no other dependency
 * is needed.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.SignInCardNumContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInCardNumModule_ProvideSignInCardNumViewFactory implements Factory<SignInCardNumContract.View> {
  private final SignInCardNumModule module;

  public SignInCardNumModule_ProvideSignInCardNumViewFactory(SignInCardNumModule module) {
    this.module = module;
  }

  @Override
  public SignInCardNumContract.View get() {
    return provideSignInCardNumView(module);
  }

  public static SignInCardNumModule_ProvideSignInCardNumViewFactory create(SignInCardNumModule module) {
    return new SignInCardNumModule_ProvideSignInCardNumViewFactory(module);
  }

  public static SignInCardNumContract.View provideSignInCardNumView(SignInCardNumModule instance) {
    // A null view from the module makes checkNotNull throw a NullPointerException instead of
    // returning.
    return Preconditions.checkNotNull(
        instance.provideSignInCardNumView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

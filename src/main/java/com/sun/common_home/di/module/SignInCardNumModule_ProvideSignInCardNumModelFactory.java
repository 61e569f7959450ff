/*
 * Supplies the sign-in card-number contract's Model to Dagger. It asks a provider for a
 * SignInCardNumModel and passes it to the module's provide method, which returns it as the
 * contract type. A null result from the module becomes an exception instead of being handed on.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.SignInCardNumContract;
import com.sun.common_home.mvp.model.SignInCardNumModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInCardNumModule_ProvideSignInCardNumModelFactory implements Factory<SignInCardNumContract.Model> {
  private final SignInCardNumModule module;

  private final Provider<SignInCardNumModel> modelProvider;

  public SignInCardNumModule_ProvideSignInCardNumModelFactory(
      SignInCardNumModule module, Provider<SignInCardNumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignInCardNumContract.Model get() {
    // The model is requested from the provider on every call; this factory keeps no instance
    // between calls.
    return provideSignInCardNumModel(module, modelProvider.get());
  }

  public static SignInCardNumModule_ProvideSignInCardNumModelFactory create(
      SignInCardNumModule module, Provider<SignInCardNumModel> modelProvider) {
    return new SignInCardNumModule_ProvideSignInCardNumModelFactory(module, modelProvider);
  }

  public static SignInCardNumContract.Model provideSignInCardNumModel(
      SignInCardNumModule instance, SignInCardNumModel model) {
    // Preconditions.checkNotNull throws a NullPointerException with the message below when the
    // module returns null.
    return Preconditions.checkNotNull(
        instance.provideSignInCardNumModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

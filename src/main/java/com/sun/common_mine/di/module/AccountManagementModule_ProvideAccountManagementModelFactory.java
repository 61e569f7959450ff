/*
 * Resolves AccountManagementContract.Model for Dagger: get() pulls an AccountManagementModel from
 * modelProvider, then the static provideAccountManagementModel hands it to the module's method and
 * rejects a null result. create() and the public constructor build the same object, and both store
 * the module and provider as given without checking them.
 */
package com.sun.common_mine.di.module;

import com.sun.common_mine.mvp.contract.AccountManagementContract;
import com.sun.common_mine.mvp.model.AccountManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountManagementModule_ProvideAccountManagementModelFactory implements Factory<AccountManagementContract.Model> {
  private final AccountManagementModule module;

  private final Provider<AccountManagementModel> modelProvider;

  public AccountManagementModule_ProvideAccountManagementModelFactory(
      AccountManagementModule module, Provider<AccountManagementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountManagementContract.Model get() {
    // The provider is consulted on every get(), not once at construction, so each lookup reflects
    // the provider's own scope.
    return provideAccountManagementModel(module, modelProvider.get());
  }

  public static AccountManagementModule_ProvideAccountManagementModelFactory create(
      AccountManagementModule module, Provider<AccountManagementModel> modelProvider) {
    return new AccountManagementModule_ProvideAccountManagementModelFactory(module, modelProvider);
  }

  public static AccountManagementContract.Model provideAccountManagementModel(
      AccountManagementModule instance, AccountManagementModel model) {
    // A null from the module fails fast here with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAccountManagementModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

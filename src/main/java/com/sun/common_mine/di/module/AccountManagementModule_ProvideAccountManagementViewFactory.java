/*
 * Hands out AccountManagementContract.View by calling
 * AccountManagementModule.provideAccountManagementView on the stored module each time get() runs.
 * No provider is kept, because the module method takes no arguments.
 */
package com.sun.common_mine.di.module;

import com.sun.common_mine.mvp.contract.AccountManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountManagementModule_ProvideAccountManagementViewFactory implements Factory<AccountManagementContract.View> {
  private final AccountManagementModule module;

  public AccountManagementModule_ProvideAccountManagementViewFactory(
      AccountManagementModule module) {
    this.module = module;
  }

  @Override
  public AccountManagementContract.View get() {
    return provideAccountManagementView(module);
  }

  public static AccountManagementModule_ProvideAccountManagementViewFactory create(
      AccountManagementModule module) {
    return new AccountManagementModule_ProvideAccountManagementViewFactory(module);
  }

  public static AccountManagementContract.View provideAccountManagementView(
      AccountManagementModule instance) {
    // checkNotNull enforces the non-null contract: a null view from the module throws
    // NullPointerException with this message, so injection fails at the point of supply.
    return Preconditions.checkNotNull(instance.provideAccountManagementView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

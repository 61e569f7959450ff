/*
 * Gives an AccountManagementActivity its presenter. injectMembers takes one
 * AccountManagementPresenter from the provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field declared on the
 * shared base activity.
 */
package com.sun.common_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_mine.mvp.presenter.AccountManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountManagementActivity_MembersInjector implements MembersInjector<AccountManagementActivity> {
  // Queried on every injectMembers call; nothing is cached here.
  private final Provider<AccountManagementPresenter> mPresenterProvider;

  public AccountManagementActivity_MembersInjector(
      Provider<AccountManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountManagementActivity> create(
      Provider<AccountManagementPresenter> mPresenterProvider) {
    return new AccountManagementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountManagementActivity instance) {
    // The field lives on the base class, so its injector does the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

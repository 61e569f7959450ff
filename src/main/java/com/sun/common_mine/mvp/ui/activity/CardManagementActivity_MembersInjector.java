/*
 * Injects the CardManagementActivity presenter. injectMembers pulls one CardManagementPresenter
 * from the provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which writes
 * the presenter field inherited from the base activity.
 */
package com.sun.common_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_mine.mvp.presenter.CardManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardManagementActivity_MembersInjector implements MembersInjector<CardManagementActivity> {
  // Asked for a value on each injectMembers call, so repeated injection may give a new presenter.
  private final Provider<CardManagementPresenter> mPresenterProvider;

  public CardManagementActivity_MembersInjector(
      Provider<CardManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardManagementActivity> create(
      Provider<CardManagementPresenter> mPresenterProvider) {
    return new CardManagementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardManagementActivity instance) {
    // Delegates because the target field is declared on the base activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Gives a PhoneActivity its presenter. injectMembers reads one PhonePresenter from the provider
 * and passes it to BaseActivity_MembersInjector.injectMPresenter, which writes the presenter field
 * inherited from the base activity.
 */
package com.sun.common_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_mine.mvp.presenter.PhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneActivity_MembersInjector implements MembersInjector<PhoneActivity> {
  // Called afresh on each injectMembers call; no value is stored here.
  private final Provider<PhonePresenter> mPresenterProvider;

  public PhoneActivity_MembersInjector(Provider<PhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneActivity> create(
      Provider<PhonePresenter> mPresenterProvider) {
    return new PhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneActivity instance) {
    // The inherited field is set by the base-class injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

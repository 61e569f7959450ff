/*
 * Gives LeaveActivity its LeavePresenter. Each injectMembers call takes a presenter from the
 * stored Provider and passes it to BaseTakePickerActivity_MembersInjector.injectMPresenter rather
 * than to the plain activity injector.
 */
package com.sun.common_home.mvp.ui.activity;

import com.jess.arms.base.BaseTakePickerActivity_MembersInjector;
import com.sun.common_home.mvp.presenter.LeavePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveActivity_MembersInjector
    implements MembersInjector<LeaveActivity> {
  private final Provider<LeavePresenter> mPresenterProvider;

  public LeaveActivity_MembersInjector(
      Provider<LeavePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaveActivity> create(
      Provider<LeavePresenter> mPresenterProvider) {
    return new LeaveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaveActivity instance) {
    // This delegates to the take-picker base injector, in line with the base class this activity
    // uses.
    BaseTakePickerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

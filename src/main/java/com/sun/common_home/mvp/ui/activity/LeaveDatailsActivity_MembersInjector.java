/*
 * Injects LeaveDatailsActivity's presenter. A Provider given to the constructor or create is read
 * on each injectMembers call, and the presenter obtained goes to
 * BaseActivity_MembersInjector.injectMPresenter with the activity.
 */
package com.sun.common_home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_home.mvp.presenter.LeaveDatailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveDatailsActivity_MembersInjector
    implements MembersInjector<LeaveDatailsActivity> {
  private final Provider<LeaveDatailsPresenter> mPresenterProvider;

  public LeaveDatailsActivity_MembersInjector(
      Provider<LeaveDatailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaveDatailsActivity> create(
      Provider<LeaveDatailsPresenter> mPresenterProvider) {
    return new LeaveDatailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaveDatailsActivity instance) {
    // The presenter is fetched here, at injection time, so each injected activity triggers its own
    // provider call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

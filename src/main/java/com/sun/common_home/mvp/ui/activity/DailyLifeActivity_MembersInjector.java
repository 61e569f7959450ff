/*
 * Injects DailyLifeActivity's presenter. A Provider captured by the constructor or create is
 * queried on each injectMembers call, and the presenter goes to
 * BaseActivity_MembersInjector.injectMPresenter for the activity.
 */
package com.sun.common_home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_home.mvp.presenter.DailyLifePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyLifeActivity_MembersInjector
    implements MembersInjector<DailyLifeActivity> {
  private final Provider<DailyLifePresenter> mPresenterProvider;

  public DailyLifeActivity_MembersInjector(
      Provider<DailyLifePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DailyLifeActivity> create(
      Provider<DailyLifePresenter> mPresenterProvider) {
    return new DailyLifeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DailyLifeActivity instance) {
    // The presenter is fetched lazily here, not when the injector is built, so the provider need
    // not be ready earlier.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

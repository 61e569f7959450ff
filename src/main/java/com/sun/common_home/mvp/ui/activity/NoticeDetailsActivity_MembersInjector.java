/*
 * Injects NoticeDetailsActivity's presenter. A Provider passed to the constructor or create is
 * queried on each injectMembers call, and the result is given to
 * BaseActivity_MembersInjector.injectMPresenter for the instance.
 */
package com.sun.common_home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_home.mvp.presenter.NoticeDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeDetailsActivity_MembersInjector
    implements MembersInjector<NoticeDetailsActivity> {
  private final Provider<NoticeDetailsPresenter> mPresenterProvider;

  public NoticeDetailsActivity_MembersInjector(
      Provider<NoticeDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeDetailsActivity> create(
      Provider<NoticeDetailsPresenter> mPresenterProvider) {
    return new NoticeDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeDetailsActivity instance) {
    // Each call asks the provider anew, so what the activity receives depends on the provider at
    // that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

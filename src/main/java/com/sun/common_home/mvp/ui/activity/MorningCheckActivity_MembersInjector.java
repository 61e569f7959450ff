/*
 * Injects MorningCheckActivity's MorningCheckPresenter. The constructor or create keeps a
 * Provider, and injectMembers fetches one presenter per call and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sun.common_home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_home.mvp.presenter.MorningCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MorningCheckActivity_MembersInjector
    implements MembersInjector<MorningCheckActivity> {
  private final Provider<MorningCheckPresenter> mPresenterProvider;

  public MorningCheckActivity_MembersInjector(
      Provider<MorningCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MorningCheckActivity> create(
      Provider<MorningCheckPresenter> mPresenterProvider) {
    return new MorningCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MorningCheckActivity instance) {
    // The lookup happens on each injection, not once in the constructor, so the injector itself
    // holds no presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

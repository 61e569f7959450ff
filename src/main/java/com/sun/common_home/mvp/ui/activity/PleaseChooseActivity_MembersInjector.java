/*
 * Injects PleaseChooseActivity's PleaseChoosePresenter. create or the constructor stores a
 * Provider, and each injectMembers call fetches one presenter and hands it to
 * BaseActivity_MembersInjector.injectMPresenter for that activity.
 */
package com.sun.common_home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_home.mvp.presenter.PleaseChoosePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PleaseChooseActivity_MembersInjector
    implements MembersInjector<PleaseChooseActivity> {
  private final Provider<PleaseChoosePresenter> mPresenterProvider;

  public PleaseChooseActivity_MembersInjector(
      Provider<PleaseChoosePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PleaseChooseActivity> create(
      Provider<PleaseChoosePresenter> mPresenterProvider) {
    return new PleaseChooseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PleaseChooseActivity instance) {
    // The presenter is taken when injection runs, so building the injector never calls the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects HomeInteractionDetailsActivity's HomeInteractionDetailsPresenter. create or the
 * constructor keeps a Provider, and each injectMembers call fetches one presenter and gives it to
 * BaseActivity_MembersInjector.injectMPresenter for that activity instance.
 */
package com.sun.common_home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_home.mvp.presenter.HomeInteractionDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeInteractionDetailsActivity_MembersInjector
    implements MembersInjector<HomeInteractionDetailsActivity> {
  private final Provider<HomeInteractionDetailsPresenter> mPresenterProvider;

  public HomeInteractionDetailsActivity_MembersInjector(
      Provider<HomeInteractionDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeInteractionDetailsActivity> create(
      Provider<HomeInteractionDetailsPresenter> mPresenterProvider) {
    return new HomeInteractionDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeInteractionDetailsActivity instance) {
    // The provider is consulted per call, so a presenter is requested each time an activity
    // instance is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

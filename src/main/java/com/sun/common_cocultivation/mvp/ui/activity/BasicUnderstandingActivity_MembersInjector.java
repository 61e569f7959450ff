/*
 * Sets the presenter on a BasicUnderstandingActivity. It calls the provider once per injectMembers
 * call and passes the result to the base activity's injector, which owns the presenter field.
 */
package com.sun.common_cocultivation.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_cocultivation.mvp.presenter.BasicUnderstandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicUnderstandingActivity_MembersInjector implements MembersInjector<BasicUnderstandingActivity> {
  private final Provider<BasicUnderstandingPresenter> mPresenterProvider;

  public BasicUnderstandingActivity_MembersInjector(
      Provider<BasicUnderstandingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicUnderstandingActivity> create(
      Provider<BasicUnderstandingPresenter> mPresenterProvider) {
    return new BasicUnderstandingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicUnderstandingActivity instance) {
    // The presenter field is declared in the base activity class, so the base injector's setter
    // writes it rather than this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

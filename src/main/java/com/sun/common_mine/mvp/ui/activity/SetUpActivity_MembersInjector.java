/*
 * Gives a SetUpActivity its presenter. The provider is stored when the injector is built, and each
 * injectMembers call pulls one SetUpPresenter from it and passes it to the base-activity setter,
 * so the activity must already exist.
 */
package com.sun.common_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_mine.mvp.presenter.SetUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class SetUpActivity_MembersInjector implements MembersInjector<SetUpActivity> {
  private final Provider<SetUpPresenter> mPresenterProvider;

  public SetUpActivity_MembersInjector(Provider<SetUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetUpActivity> create(
      Provider<SetUpPresenter> mPresenterProvider) {
    return new SetUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetUpActivity instance) {
    // Each call asks the provider again, so whether activities share a presenter depends on that
    // provider's scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies ChoiceRelationActivity with its ChoiceRelationPresenter. create wraps a Provider, and
 * injectMembers pulls one presenter per call and hands it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sun.common_home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_home.mvp.presenter.ChoiceRelationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceRelationActivity_MembersInjector
    implements MembersInjector<ChoiceRelationActivity> {
  /**
   * The provider is held rather than a presenter, so each injection asks it again instead of
   * reusing an earlier result.
   */
  private final Provider<ChoiceRelationPresenter> mPresenterProvider;

  public ChoiceRelationActivity_MembersInjector(
      Provider<ChoiceRelationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChoiceRelationActivity> create(
      Provider<ChoiceRelationPresenter> mPresenterProvider) {
    return new ChoiceRelationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChoiceRelationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

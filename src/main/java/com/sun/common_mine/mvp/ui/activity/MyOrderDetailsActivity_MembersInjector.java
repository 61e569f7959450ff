/*
 * Injects the MyOrderDetailsActivity presenter. On each injectMembers call it takes one
 * MyOrderDetailsPresenter from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which owns the field declared on the base
 * activity.
 */
package com.sun.common_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_mine.mvp.presenter.MyOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyOrderDetailsActivity_MembersInjector implements MembersInjector<MyOrderDetailsActivity> {
  // Asked again on every injection, so sharing depends on the provider's scope.
  private final Provider<MyOrderDetailsPresenter> mPresenterProvider;

  public MyOrderDetailsActivity_MembersInjector(
      Provider<MyOrderDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrderDetailsActivity> create(
      Provider<MyOrderDetailsPresenter> mPresenterProvider) {
    return new MyOrderDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderDetailsActivity instance) {
    // Assignment is delegated because the field is inherited.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

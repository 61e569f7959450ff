/*
 * Supplies HomeInteractionActivity with a HomeInteractionPresenter. Unlike the plain activity
 * injectors, it delegates to BaseListActivity_MembersInjector.injectMPresenter, passing one
 * presenter taken from the stored Provider on each injectMembers call.
 */
package com.sun.common_home.mvp.ui.activity;

import com.jess.arms.base.BaseListActivity_MembersInjector;
import com.sun.common_home.mvp.presenter.HomeInteractionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeInteractionActivity_MembersInjector
    implements MembersInjector<HomeInteractionActivity> {
  private final Provider<HomeInteractionPresenter> mPresenterProvider;

  public HomeInteractionActivity_MembersInjector(
      Provider<HomeInteractionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeInteractionActivity> create(
      Provider<HomeInteractionPresenter> mPresenterProvider) {
    return new HomeInteractionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeInteractionActivity instance) {
    // This goes through the list-activity base injector rather than BaseActivity_MembersInjector,
    // matching the base class this activity is wired to.
    BaseListActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Gives a CocultivationFragment its presenter. Each injectMembers call asks the provider once and
 * stores the result through BaseListFragment_MembersInjector, since the field belongs to the list
 * fragment base class.
 */
package com.sun.common_cocultivation.mvp.ui.fragment;

import com.jess.arms.base.BaseListFragment_MembersInjector;
import com.sun.common_cocultivation.mvp.presenter.CocultivationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CocultivationFragment_MembersInjector implements MembersInjector<CocultivationFragment> {
  private final Provider<CocultivationPresenter> mPresenterProvider;

  public CocultivationFragment_MembersInjector(Provider<CocultivationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CocultivationFragment> create(
      Provider<CocultivationPresenter> mPresenterProvider) {
    return new CocultivationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CocultivationFragment instance) {
    // It uses the list fragment base's setter, not the plain fragment one, because the field is
    // declared on that base class.
    BaseListFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

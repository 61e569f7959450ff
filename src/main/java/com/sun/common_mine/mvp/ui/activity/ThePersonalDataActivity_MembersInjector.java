/*
 * Gives a ThePersonalDataActivity its presenter. The stored provider is queried once per
 * injectMembers call, and the resulting ThePersonalDataPresenter is written through the
 * picture-taking base activity's setter.
 */
package com.sun.common_mine.mvp.ui.activity;

import com.jess.arms.base.BaseTakePictureActivity_MembersInjector;
import com.sun.common_mine.mvp.presenter.ThePersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ThePersonalDataActivity_MembersInjector implements MembersInjector<ThePersonalDataActivity> {
  private final Provider<ThePersonalDataPresenter> mPresenterProvider;

  public ThePersonalDataActivity_MembersInjector(Provider<ThePersonalDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ThePersonalDataActivity> create(
      Provider<ThePersonalDataPresenter> mPresenterProvider) {
    return new ThePersonalDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThePersonalDataActivity instance) {
    // The setter comes from BaseTakePictureActivity's injector, not BaseActivity's. Changing this
    // activity's base type would mean changing this call too.
    BaseTakePictureActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

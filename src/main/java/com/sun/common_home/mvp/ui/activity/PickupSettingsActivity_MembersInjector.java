/*
 * Supplies PickupSettingsActivity with a PickupSettingsPresenter. It delegates to
 * BaseTakePictureActivity_MembersInjector.injectMPresenter, passing one presenter taken from the
 * stored Provider on each injectMembers call.
 */
package com.sun.common_home.mvp.ui.activity;

import com.jess.arms.base.BaseTakePictureActivity_MembersInjector;
import com.sun.common_home.mvp.presenter.PickupSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupSettingsActivity_MembersInjector
    implements MembersInjector<PickupSettingsActivity> {
  private final Provider<PickupSettingsPresenter> mPresenterProvider;

  public PickupSettingsActivity_MembersInjector(
      Provider<PickupSettingsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PickupSettingsActivity> create(
      Provider<PickupSettingsPresenter> mPresenterProvider) {
    return new PickupSettingsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PickupSettingsActivity instance) {
    // The take-picture base injector is used here rather than the plain or take-picker ones, in
    // line with this activity's base class.
    BaseTakePictureActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

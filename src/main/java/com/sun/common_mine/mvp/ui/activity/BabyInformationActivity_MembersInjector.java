/*
 * Sets the presenter of a BabyInformationActivity. Each injectMembers call reads one
 * BabyInformationPresenter from the provider and passes it to
 * BaseTakePictureActivity_MembersInjector.injectMPresenter, because the field belongs to the
 * picture-taking base activity, not to BaseActivity.
 */
package com.sun.common_mine.mvp.ui.activity;

import com.jess.arms.base.BaseTakePictureActivity_MembersInjector;
import com.sun.common_mine.mvp.presenter.BabyInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BabyInformationActivity_MembersInjector implements MembersInjector<BabyInformationActivity> {
  // Read anew on every injection; whether the presenter is shared depends on the provider.
  private final Provider<BabyInformationPresenter> mPresenterProvider;

  public BabyInformationActivity_MembersInjector(
      Provider<BabyInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BabyInformationActivity> create(
      Provider<BabyInformationPresenter> mPresenterProvider) {
    return new BabyInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BabyInformationActivity instance) {
    // The base-class injector owns the assignment; this class only fetches the value.
    BaseTakePictureActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

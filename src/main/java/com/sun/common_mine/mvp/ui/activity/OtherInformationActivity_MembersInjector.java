/*
 * Injects the presenter of an OtherInformationActivity. Each injectMembers call pulls one
 * OtherInformationPresenter from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which assigns the field declared on the shared
 * base activity.
 */
package com.sun.common_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_mine.mvp.presenter.OtherInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherInformationActivity_MembersInjector implements MembersInjector<OtherInformationActivity> {
  // Kept as a provider, so every injection asks for a value again.
  private final Provider<OtherInformationPresenter> mPresenterProvider;

  public OtherInformationActivity_MembersInjector(
      Provider<OtherInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OtherInformationActivity> create(
      Provider<OtherInformationPresenter> mPresenterProvider) {
    return new OtherInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OtherInformationActivity instance) {
    // Delegated because the presenter field is inherited from the base activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

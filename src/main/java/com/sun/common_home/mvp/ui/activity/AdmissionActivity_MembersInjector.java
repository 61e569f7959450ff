/*
 * Injects AdmissionActivity's presenter. The constructor or create stores a Provider, and each
 * injectMembers call takes one presenter from it and passes that presenter to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sun.common_home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_home.mvp.presenter.AdmissionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdmissionActivity_MembersInjector
    implements MembersInjector<AdmissionActivity> {
  private final Provider<AdmissionPresenter> mPresenterProvider;

  public AdmissionActivity_MembersInjector(
      Provider<AdmissionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdmissionActivity> create(
      Provider<AdmissionPresenter> mPresenterProvider) {
    return new AdmissionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdmissionActivity instance) {
    // get() runs at injection time rather than at construction, so the activity receives whatever
    // the provider yields when it is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies MedicationRegistrationActivity with its presenter. The stored Provider yields one
 * presenter on every injectMembers call, and the presenter is handed to
 * BaseListActivity_MembersInjector.injectMPresenter, the list-activity base injector, instead of
 * BaseActivity_MembersInjector.
 */
package com.sun.common_home.mvp.ui.activity;

import com.jess.arms.base.BaseListActivity_MembersInjector;
import com.sun.common_home.mvp.presenter.MedicationRegistrationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationRegistrationActivity_MembersInjector
    implements MembersInjector<MedicationRegistrationActivity> {
  private final Provider<MedicationRegistrationPresenter> mPresenterProvider;

  public MedicationRegistrationActivity_MembersInjector(
      Provider<MedicationRegistrationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MedicationRegistrationActivity> create(
      Provider<MedicationRegistrationPresenter> mPresenterProvider) {
    return new MedicationRegistrationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MedicationRegistrationActivity instance) {
    // Because no presenter is cached, two injectMembers calls make two get() calls on the
    // provider.
    BaseListActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

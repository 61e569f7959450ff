/*
 * Sets the DiseaseActivity presenter. injectMembers gets one DiseasePresenter from the provider
 * and passes it to BaseListActivity_MembersInjector.injectMPresenter, since this activity's
 * presenter field comes from the list base class.
 */
package com.sun.common_mine.mvp.ui.activity;

import com.jess.arms.base.BaseListActivity_MembersInjector;
import com.sun.common_mine.mvp.presenter.DiseasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiseaseActivity_MembersInjector implements MembersInjector<DiseaseActivity> {
  // Read once per injectMembers call.
  private final Provider<DiseasePresenter> mPresenterProvider;

  public DiseaseActivity_MembersInjector(Provider<DiseasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiseaseActivity> create(
      Provider<DiseasePresenter> mPresenterProvider) {
    return new DiseaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiseaseActivity instance) {
    // Uses the list base-class injector, not BaseActivity_MembersInjector.
    BaseListActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

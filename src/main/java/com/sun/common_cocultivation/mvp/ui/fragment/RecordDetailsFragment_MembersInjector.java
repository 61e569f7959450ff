/*
 * Gives a RecordDetailsFragment its presenter. Each injectMembers call takes one
 * RecordDetailsPresenter from the provider and stores it through BaseFragment_MembersInjector in
 * the inherited field.
 */
package com.sun.common_cocultivation.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.sun.common_cocultivation.mvp.presenter.RecordDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordDetailsFragment_MembersInjector implements MembersInjector<RecordDetailsFragment> {
  private final Provider<RecordDetailsPresenter> mPresenterProvider;

  public RecordDetailsFragment_MembersInjector(
      Provider<RecordDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordDetailsFragment> create(
      Provider<RecordDetailsPresenter> mPresenterProvider) {
    return new RecordDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordDetailsFragment instance) {
    // If the provider wraps RecordDetailsPresenter_Factory, this call also builds a new presenter
    // with all its fields set.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Sets the presenter of a RecordDetails2Fragment. It fetches one RecordDetails2Presenter from the
 * provider per injectMembers call and passes it to BaseFragment_MembersInjector, which writes the
 * base class field.
 */
package com.sun.common_cocultivation.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.sun.common_cocultivation.mvp.presenter.RecordDetails2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordDetails2Fragment_MembersInjector implements MembersInjector<RecordDetails2Fragment> {
  private final Provider<RecordDetails2Presenter> mPresenterProvider;

  public RecordDetails2Fragment_MembersInjector(
      Provider<RecordDetails2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordDetails2Fragment> create(
      Provider<RecordDetails2Presenter> mPresenterProvider) {
    return new RecordDetails2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordDetails2Fragment instance) {
    // Calling again replaces the stored presenter; the provider decides whether it returns the
    // same one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

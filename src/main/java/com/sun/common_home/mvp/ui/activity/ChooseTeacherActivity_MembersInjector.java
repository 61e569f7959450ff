/*
 * Gives ChooseTeacherActivity its ChooseTeacherPresenter. The stored Provider is asked for a
 * presenter on every injectMembers call, and the result is passed to
 * BaseActivity_MembersInjector.injectMPresenter along with the activity instance.
 */
package com.sun.common_home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_home.mvp.presenter.ChooseTeacherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseTeacherActivity_MembersInjector
    implements MembersInjector<ChooseTeacherActivity> {
  private final Provider<ChooseTeacherPresenter> mPresenterProvider;

  public ChooseTeacherActivity_MembersInjector(
      Provider<ChooseTeacherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseTeacherActivity> create(
      Provider<ChooseTeacherPresenter> mPresenterProvider) {
    return new ChooseTeacherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseTeacherActivity instance) {
    // Nothing is cached here, so injecting the same activity twice calls get() twice and passes
    // each result on.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

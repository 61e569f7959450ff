/*
 * Supplies a MyTracksActivity with its presenter. injectMembers takes one MyTracksPresenter from
 * the provider and hands it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * inherited presenter field.
 */
package com.sun.common_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_mine.mvp.presenter.MyTracksPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTracksActivity_MembersInjector implements MembersInjector<MyTracksActivity> {
  // Read once per injection; repeated calls may give a different presenter.
  private final Provider<MyTracksPresenter> mPresenterProvider;

  public MyTracksActivity_MembersInjector(Provider<MyTracksPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyTracksActivity> create(
      Provider<MyTracksPresenter> mPresenterProvider) {
    return new MyTracksActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyTracksActivity instance) {
    // The base activity's injector performs the actual field write.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

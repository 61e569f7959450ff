/*
 * Gives a VideoIntroductionActivity its presenter. The provider is kept from construction, and
 * every injectMembers call fetches one VideoIntroductionPresenter and stores it through the shared
 * base-activity setter on an already created activity.
 */
package com.sun.common_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_mine.mvp.presenter.VideoIntroductionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class VideoIntroductionActivity_MembersInjector implements MembersInjector<VideoIntroductionActivity> {
  private final Provider<VideoIntroductionPresenter> mPresenterProvider;

  public VideoIntroductionActivity_MembersInjector(Provider<VideoIntroductionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoIntroductionActivity> create(
      Provider<VideoIntroductionPresenter> mPresenterProvider) {
    return new VideoIntroductionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoIntroductionActivity instance) {
    // A fresh get per call means a presenter is shared across activities only if the provider
    // scopes it so.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

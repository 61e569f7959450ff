/*
 * Gives a VideoPlayerFragment its presenter. The provider is captured at construction, and each
 * injectMembers call gets one VideoPlayerPresenter and sets it through the base-fragment setter,
 * so the fragment instance must exist first.
 */
package com.sun.common_mine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.sun.common_mine.mvp.presenter.VideoPlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
  private final Provider<VideoPlayerPresenter> mPresenterProvider;

  public VideoPlayerFragment_MembersInjector(Provider<VideoPlayerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayerFragment> create(
      Provider<VideoPlayerPresenter> mPresenterProvider) {
    return new VideoPlayerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    // Fetching per call means each fragment gets whatever instance the provider's scoping yields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

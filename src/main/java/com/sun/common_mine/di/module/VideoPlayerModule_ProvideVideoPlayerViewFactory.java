/*
 * Supplies the video-player View to Dagger: get() forwards the stored module to the static
 * provider method, which calls the module and refuses a null View with a NullPointerException.
 */
package com.sun.common_mine.di.module;

import com.sun.common_mine.mvp.contract.VideoPlayerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayerModule_ProvideVideoPlayerViewFactory implements Factory<VideoPlayerContract.View> {
  private final VideoPlayerModule module;

  public VideoPlayerModule_ProvideVideoPlayerViewFactory(VideoPlayerModule module) {
    this.module = module;
  }

  @Override
  public VideoPlayerContract.View get() {
    return provideVideoPlayerView(module);
  }

  public static VideoPlayerModule_ProvideVideoPlayerViewFactory create(VideoPlayerModule module) {
    return new VideoPlayerModule_ProvideVideoPlayerViewFactory(module);
  }

  public static VideoPlayerContract.View provideVideoPlayerView(VideoPlayerModule instance) {
    return Preconditions.checkNotNull(instance.provideVideoPlayerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

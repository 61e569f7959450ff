/*
 * Hands Dagger the video-introduction View by asking the stored module for it on each get() call.
 * The static provider method performs the call and the null check, so a module that returns null
 * fails at injection time rather than later.
 */
package com.sun.common_mine.di.module;

import com.sun.common_mine.mvp.contract.VideoIntroductionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoIntroductionModule_ProvideVideoIntroductionViewFactory implements Factory<VideoIntroductionContract.View> {
  private final VideoIntroductionModule module;

  public VideoIntroductionModule_ProvideVideoIntroductionViewFactory(VideoIntroductionModule module) {
    this.module = module;
  }

  @Override
  public VideoIntroductionContract.View get() {
    return provideVideoIntroductionView(module);
  }

  public static VideoIntroductionModule_ProvideVideoIntroductionViewFactory create(VideoIntroductionModule module) {
    return new VideoIntroductionModule_ProvideVideoIntroductionViewFactory(module);
  }

  public static VideoIntroductionContract.View provideVideoIntroductionView(VideoIntroductionModule instance) {
    // Throws NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideVideoIntroductionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

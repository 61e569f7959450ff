/*
 * Adapts a VideoPlayerModel into the contract's Model type for Dagger. Each get() first resolves
 * the model from modelProvider, then lets the module's provide method choose the returned Model,
 * and rejects a null result.
 */
package com.sun.common_mine.di.module;

import com.sun.common_mine.mvp.contract.VideoPlayerContract;
import com.sun.common_mine.mvp.model.VideoPlayerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerModule_ProvideVideoPlayerModelFactory implements Factory<VideoPlayerContract.Model> {
  private final VideoPlayerModule module;

  /**
   * Consulted on every get(); any sharing of one model between injections comes from this
   * provider's scoping.
   */
  private final Provider<VideoPlayerModel> modelProvider;

  public VideoPlayerModule_ProvideVideoPlayerModelFactory(
      VideoPlayerModule module, Provider<VideoPlayerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoPlayerContract.Model get() {
    return provideVideoPlayerModel(module, modelProvider.get());
  }

  public static VideoPlayerModule_ProvideVideoPlayerModelFactory create(
      VideoPlayerModule module, Provider<VideoPlayerModel> modelProvider) {
    return new VideoPlayerModule_ProvideVideoPlayerModelFactory(module, modelProvider);
  }

  public static VideoPlayerContract.Model provideVideoPlayerModel(
      VideoPlayerModule instance, VideoPlayerModel model) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideVideoPlayerModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

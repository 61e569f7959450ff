/*
 * Turns a VideoIntroductionModel into the contract's Model type for Dagger. get() resolves a model
 * from modelProvider and hands it to the module's provide method, which decides which object is
 * returned as the Model. The static method holds that logic, so get() and callers with only a
 * module instance reach the same null check.
 */
package com.sun.common_mine.di.module;

import com.sun.common_mine.mvp.contract.VideoIntroductionContract;
import com.sun.common_mine.mvp.model.VideoIntroductionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoIntroductionModule_ProvideVideoIntroductionModelFactory implements Factory<VideoIntroductionContract.Model> {
  private final VideoIntroductionModule module;

  /**
   * Resolved again on every get(), so whether callers share one model depends on this provider's
   * scope, not on this class.
   */
  private final Provider<VideoIntroductionModel> modelProvider;

  public VideoIntroductionModule_ProvideVideoIntroductionModelFactory(
      VideoIntroductionModule module, Provider<VideoIntroductionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoIntroductionContract.Model get() {
    return provideVideoIntroductionModel(module, modelProvider.get());
  }

  public static VideoIntroductionModule_ProvideVideoIntroductionModelFactory create(
      VideoIntroductionModule module, Provider<VideoIntroductionModel> modelProvider) {
    return new VideoIntroductionModule_ProvideVideoIntroductionModelFactory(
        module, modelProvider);
  }

  public static VideoIntroductionContract.Model provideVideoIntroductionModel(
      VideoIntroductionModule instance, VideoIntroductionModel model) {
    // The module may wrap or replace the model, but a null answer throws NullPointerException with
    // this message instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideVideoIntroductionModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

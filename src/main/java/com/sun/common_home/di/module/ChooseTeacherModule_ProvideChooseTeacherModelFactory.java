/*
 * Dagger factory that supplies the choose-teacher contract Model. It keeps the module and a
 * provider of ChooseTeacherModel. get obtains a model from the provider and passes it through the
 * module's provideChooseTeacherModel before returning it.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.ChooseTeacherContract;
import com.sun.common_home.mvp.model.ChooseTeacherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseTeacherModule_ProvideChooseTeacherModelFactory implements Factory<ChooseTeacherContract.Model> {
  private final ChooseTeacherModule module;

  private final Provider<ChooseTeacherModel> modelProvider;

  public ChooseTeacherModule_ProvideChooseTeacherModelFactory(
      ChooseTeacherModule module, Provider<ChooseTeacherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseTeacherContract.Model get() {
    // The provider is asked again on every get. The factory itself caches nothing.
    return provideChooseTeacherModel(module, modelProvider.get());
  }

  public static ChooseTeacherModule_ProvideChooseTeacherModelFactory create(
      ChooseTeacherModule module, Provider<ChooseTeacherModel> modelProvider) {
    return new ChooseTeacherModule_ProvideChooseTeacherModelFactory(module, modelProvider);
  }

  public static ChooseTeacherContract.Model provideChooseTeacherModel(ChooseTeacherModule instance,
      ChooseTeacherModel model) {
    // Usable without a factory instance. A null result from the module method raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChooseTeacherModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

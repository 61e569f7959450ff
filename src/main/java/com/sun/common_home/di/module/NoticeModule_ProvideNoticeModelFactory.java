/*
 * Supplies NoticeContract.Model by pulling a NoticeModel from its provider and passing it through
 * the module's provide method. The Dagger graph then injects the result wherever the Model
 * contract is required.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.NoticeContract;
import com.sun.common_home.mvp.model.NoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeModule_ProvideNoticeModelFactory implements Factory<NoticeContract.Model> {
  private final NoticeModule module;

  private final Provider<NoticeModel> modelProvider;

  public NoticeModule_ProvideNoticeModelFactory(NoticeModule module, Provider<NoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeContract.Model get() {
    // Each call asks the provider again; sharing of the model depends on the provider's scope, not
    // on this factory.
    return provideNoticeModel(module, modelProvider.get());
  }

  public static NoticeModule_ProvideNoticeModelFactory create(NoticeModule module, Provider<NoticeModel> modelProvider) {
    return new NoticeModule_ProvideNoticeModelFactory(module, modelProvider);
  }

  public static NoticeContract.Model provideNoticeModel(NoticeModule instance, NoticeModel model) {
    return Preconditions.checkNotNull(instance.provideNoticeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

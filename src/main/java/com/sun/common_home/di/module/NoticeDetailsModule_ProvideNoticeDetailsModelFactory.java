/*
 * Resolves NoticeDetailsContract.Model for the Dagger graph. It obtains a NoticeDetailsModel from
 * the injected provider and lets the module expose it as the contract type, refusing null.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.NoticeDetailsContract;
import com.sun.common_home.mvp.model.NoticeDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeDetailsModule_ProvideNoticeDetailsModelFactory implements Factory<NoticeDetailsContract.Model> {
  private final NoticeDetailsModule module;

  private final Provider<NoticeDetailsModel> modelProvider;

  public NoticeDetailsModule_ProvideNoticeDetailsModelFactory(NoticeDetailsModule module, Provider<NoticeDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeDetailsContract.Model get() {
    // modelProvider.get() runs before the module call, so the concrete model must be constructible
    // whenever this factory is asked for a Model.
    return provideNoticeDetailsModel(module, modelProvider.get());
  }

  public static NoticeDetailsModule_ProvideNoticeDetailsModelFactory create(NoticeDetailsModule module, Provider<NoticeDetailsModel> modelProvider) {
    return new NoticeDetailsModule_ProvideNoticeDetailsModelFactory(module, modelProvider);
  }

  public static NoticeDetailsContract.Model provideNoticeDetailsModel(NoticeDetailsModule instance, NoticeDetailsModel model) {
    // Being public and static, this can be called with a module and model supplied directly,
    // bypassing the provider.
    return Preconditions.checkNotNull(instance.provideNoticeDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

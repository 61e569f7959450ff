/*
 * Returns the NoticeContract.View that the module supplies, asking the module again on every get()
 * call and holding no other state.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.NoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeModule_ProvideNoticeViewFactory implements Factory<NoticeContract.View> {
  private final NoticeModule module;

  public NoticeModule_ProvideNoticeViewFactory(NoticeModule module) {
    this.module = module;
  }

  @Override
  public NoticeContract.View get() {
    return provideNoticeView(module);
  }

  public static NoticeModule_ProvideNoticeViewFactory create(NoticeModule module) {
    return new NoticeModule_ProvideNoticeViewFactory(module);
  }

  public static NoticeContract.View provideNoticeView(NoticeModule instance) {
    // A null view from the module stops injection with a NullPointerException bearing this
    // message.
    return Preconditions.checkNotNull(instance.provideNoticeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

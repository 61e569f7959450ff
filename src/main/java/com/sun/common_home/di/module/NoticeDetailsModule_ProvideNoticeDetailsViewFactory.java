/*
 * Provides NoticeDetailsContract.View to the Dagger graph by calling the module's view method each
 * time get() runs.
 */
package com.sun.common_home.di.module;

import com.sun.common_home.mvp.contract.NoticeDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeDetailsModule_ProvideNoticeDetailsViewFactory implements Factory<NoticeDetailsContract.View> {
  private final NoticeDetailsModule module;

  public NoticeDetailsModule_ProvideNoticeDetailsViewFactory(NoticeDetailsModule module) {
    this.module = module;
  }

  @Override
  public NoticeDetailsContract.View get() {
    return provideNoticeDetailsView(module);
  }

  /**
   * Creation helper that only wraps the module, so nothing is resolved until get().
   */
  public static NoticeDetailsModule_ProvideNoticeDetailsViewFactory create(NoticeDetailsModule module) {
    return new NoticeDetailsModule_ProvideNoticeDetailsViewFactory(module);
  }

  public static NoticeDetailsContract.View provideNoticeDetailsView(NoticeDetailsModule instance) {
    // checkNotNull returns the view unchanged when present and throws NullPointerException with
    // this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideNoticeDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

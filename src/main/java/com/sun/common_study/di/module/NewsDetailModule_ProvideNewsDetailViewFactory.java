/*
 * Produces NewsDetailContract.View by calling the stored NewsDetailModule's provide method on each
 * get. It takes no other dependencies, and any null result is rejected.
 */
package com.sun.common_study.di.module;

import com.sun.common_study.mvp.contract.NewsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsDetailModule_ProvideNewsDetailViewFactory implements Factory<NewsDetailContract.View> {
  private final NewsDetailModule module;

  public NewsDetailModule_ProvideNewsDetailViewFactory(NewsDetailModule module) {
    this.module = module;
  }

  @Override
  public NewsDetailContract.View get() {
    // No caching here: every get asks the module again, so the module decides which view instance
    // is returned.
    return provideNewsDetailView(module);
  }

  public static NewsDetailModule_ProvideNewsDetailViewFactory create(NewsDetailModule module) {
    return new NewsDetailModule_ProvideNewsDetailViewFactory(module);
  }

  public static NewsDetailContract.View provideNewsDetailView(NewsDetailModule instance) {
    // A null view from the module throws NullPointerException with this message rather than
    // reaching callers.
    return Preconditions.checkNotNull(instance.provideNewsDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

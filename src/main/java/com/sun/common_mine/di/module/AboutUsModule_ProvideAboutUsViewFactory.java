/*
 * Yields AboutUsContract.View by delegating to AboutUsModule.provideAboutUsView, and holds only
 * the module because that method takes no injected inputs.
 */
package com.sun.common_mine.di.module;

import com.sun.common_mine.mvp.contract.AboutUsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutUsModule_ProvideAboutUsViewFactory implements Factory<AboutUsContract.View> {
  private final AboutUsModule module;

  public AboutUsModule_ProvideAboutUsViewFactory(AboutUsModule module) {
    this.module = module;
  }

  @Override
  public AboutUsContract.View get() {
    return provideAboutUsView(module);
  }

  public static AboutUsModule_ProvideAboutUsViewFactory create(AboutUsModule module) {
    return new AboutUsModule_ProvideAboutUsViewFactory(module);
  }

  public static AboutUsContract.View provideAboutUsView(AboutUsModule instance) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message, instead of passing null on to whatever is being injected.
    return Preconditions.checkNotNull(instance.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

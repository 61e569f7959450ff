/*
 * Injects the FontSizeActivity presenter. Each injectMembers call takes one FontSizePresenter from
 * the provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * field declared on the base activity.
 */
package com.sun.common_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sun.common_mine.mvp.presenter.FontSizePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FontSizeActivity_MembersInjector implements MembersInjector<FontSizeActivity> {
  // Called anew on every injection; nothing is stored between calls.
  private final Provider<FontSizePresenter> mPresenterProvider;

  public FontSizeActivity_MembersInjector(Provider<FontSizePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FontSizeActivity> create(
      Provider<FontSizePresenter> mPresenterProvider) {
    return new FontSizeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FontSizeActivity instance) {
    // The inherited field is set by the base-class injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

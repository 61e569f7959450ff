/*
 * Injects a presenter into the video-details activity: the provider given at construction is
 * stored, and each injectMembers call obtains a presenter from it and passes both to the
 * base-activity injector.
 */
package com.valvivo.parent.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.valvivo.parent.mvp.presenter.VidoDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VidoDetailsActivity_MembersInjector implements MembersInjector<VidoDetailsActivity> {
  private final Provider<VidoDetailsPresenter> mPresenterProvider;

  public VidoDetailsActivity_MembersInjector(Provider<VidoDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VidoDetailsActivity> create(
      Provider<VidoDetailsPresenter> mPresenterProvider) {
    return new VidoDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VidoDetailsActivity instance) {
    // A presenter is fetched from the provider on every call, so its binding's scope decides
    // whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

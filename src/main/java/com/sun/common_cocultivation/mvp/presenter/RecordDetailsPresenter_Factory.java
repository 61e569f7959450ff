/*
 * Builds a RecordDetailsPresenter in two stages. get() first passes the model and view from their
 * providers to the constructor. It then sets four more fields (error handler, application, image
 * loader, app manager) through the static setters of RecordDetailsPresenter_MembersInjector. Each
 * get() call asks every provider again, so whether instances are shared depends on the providers
 * passed in. newInstance builds the presenter without that second stage.
 */
package com.sun.common_cocultivation.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.sun.common_cocultivation.mvp.contract.RecordDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordDetailsPresenter_Factory implements Factory<RecordDetailsPresenter> {
  private final Provider<RecordDetailsContract.Model> modelProvider;

  private final Provider<RecordDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers and resolves none of them; nothing is fetched until get() runs, so a
   * provider that would fail only fails then.
   */
  public RecordDetailsPresenter_Factory(
      Provider<RecordDetailsContract.Model> modelProvider,
      Provider<RecordDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RecordDetailsPresenter get() {
    // The model and view go in through the constructor, so they are already set while the
    // constructor body runs.
    RecordDetailsPresenter presenter =
        new RecordDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // These four fields are set only after the constructor returns, so the constructor cannot rely
    // on them; they are set in a fixed order: error handler, application, image loader, app
    // manager.
    RecordDetailsPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
    RecordDetailsPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
    RecordDetailsPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
    RecordDetailsPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
    return presenter;
  }

  /**
   * Static entry point that does the same as the constructor, so callers can build the factory
   * without naming the constructor.
   */
  public static RecordDetailsPresenter_Factory create(
      Provider<RecordDetailsContract.Model> modelProvider,
      Provider<RecordDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecordDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter that has only the model and view; the four fields set in get() are not set
   * here, so callers must set them through the member injector before using them.
   */
  public static RecordDetailsPresenter newInstance(
      RecordDetailsContract.Model model, RecordDetailsContract.View rootView) {
    return new RecordDetailsPresenter(model, rootView);
  }
}

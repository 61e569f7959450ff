/*
 * Fills four fields of an already built VideoPlayerPresenter. injectMembers reads each of its four
 * providers once per call and passes the values to the static setters.
 * VideoPlayerPresenter_Factory also calls those setters directly right after construction. The
 * setters write the presenter's fields directly, so those fields must be visible from this
 * package.
 */
package com.sun.common_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPlayerPresenter_MembersInjector
    implements MembersInjector<VideoPlayerPresenter> {
  // Providers are kept rather than their values, so each injectMembers call asks them again.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoPlayerPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Equivalent to the constructor; it gives callers a MembersInjector-typed handle.
  public static MembersInjector<VideoPlayerPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoPlayerPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Calling this twice on one presenter overwrites all four fields with whatever the providers
  // return the second time.
  @Override
  public void injectMembers(VideoPlayerPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // The static form lets a caller that already holds the value, such as the factory, set the field
  // without a provider; no null check is made.
  public static void injectMErrorHandler(
      VideoPlayerPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VideoPlayerPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(VideoPlayerPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(VideoPlayerPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}

/*
 * Presenter for the video player, one instance per fragment scope. Dagger builds it through the
 * constructor with the contract's model and view, then injects the four lateinit fields; beyond
 * that it only passes teardown on to BasePresenter.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sun.common_mine.mvp.contract.VideoPlayerContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class VideoPlayerPresenter @Inject constructor(model: VideoPlayerContract.Model, rootView: VideoPlayerContract.View
) : BasePresenter<VideoPlayerContract.Model, VideoPlayerContract.View>(model, rootView) {
    /**
     * Filled by member injection after construction; reading any of these fields earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Only the base class's onDestroy runs; no state of this presenter is cleared here.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}

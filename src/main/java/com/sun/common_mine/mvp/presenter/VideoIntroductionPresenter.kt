/*
 * Presenter for the video introduction screen, one instance per activity scope. Dagger builds it
 * through the constructor with the contract's model and view, then fills the four lateinit fields
 * by member injection; it adds no logic of its own.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sun.common_mine.mvp.contract.VideoIntroductionContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class VideoIntroductionPresenter @Inject constructor(
    model: VideoIntroductionContract.Model,
    rootView: VideoIntroductionContract.View
) : BasePresenter<VideoIntroductionContract.Model, VideoIntroductionContract.View>(model, rootView) {
    /**
     * Lateinit fields are set by Dagger after the constructor runs, so reading one before
     * injection finishes throws UninitializedPropertyAccessException.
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
     * Teardown is left entirely to BasePresenter; nothing extra is released here.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}

/*
 * Holds a model and view from the constructor and four fields from Dagger field injection, and
 * sends no requests of its own. All lifecycle work is left to BasePresenter.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sun.common_mine.mvp.contract.FontSizeContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class FontSizePresenter @Inject constructor(model: FontSizeContract.Model, rootView: FontSizeContract.View) : BasePresenter<FontSizeContract.Model, FontSizeContract.View>(model, rootView) {

     @Inject
     lateinit var  mErrorHandler: RxErrorHandler

     @Inject
     lateinit var  mApplication: Application

     @Inject
     lateinit var mImageLoader: ImageLoader

     @Inject
     lateinit var mAppManager: AppManager

    /**
     * Adds nothing to the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}

/*
 * Binds an AboutUsContract model and view in a presenter scoped to one activity and built by
 * dependency injection. It receives the error handler, application, image loader and app manager
 * as injected fields but sends no requests and uses none of them. Its onDestroy only calls the
 * base class cleanup.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sun.common_mine.mvp.contract.AboutUsContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class AboutUsPresenter @Inject constructor(model: AboutUsContract.Model, rootView: AboutUsContract.View) :
    BasePresenter<AboutUsContract.Model, AboutUsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Dagger builds this presenter once per activity scope with its contract model and view, then
 * field-injects the error handler, application, image loader and app manager; it makes no requests
 * of its own, so its only behaviour is the base presenter's teardown in onDestroy.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sun.common_mine.mvp.contract.OtherInformationContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class OtherInformationPresenter @Inject constructor(model: OtherInformationContract.Model, rootView: OtherInformationContract.View) :
    BasePresenter<OtherInformationContract.Model, OtherInformationContract.View>(model, rootView) {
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

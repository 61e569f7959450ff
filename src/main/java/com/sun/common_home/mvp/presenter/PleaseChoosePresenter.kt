/*
 * Presenter for the PleaseChoose screen. BasePresenter links the contract Model and View given to
 * the constructor, and the error handler, application, image loader and app manager are
 * field-injected after construction. It sends no requests of its own.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sun.common_home.mvp.contract.PleaseChooseContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class PleaseChoosePresenter @Inject constructor(model: PleaseChooseContract.Model, rootView: PleaseChooseContract.View) : BasePresenter<PleaseChooseContract.Model, PleaseChooseContract.View>(model, rootView) {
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

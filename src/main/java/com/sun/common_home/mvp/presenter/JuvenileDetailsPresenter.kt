/*
 * Presenter for the juvenile details screen. It only receives its model, its view and the injected
 * framework services, and it issues no requests of its own.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sun.common_home.mvp.contract.JuvenileDetailsContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class JuvenileDetailsPresenter @Inject constructor(model: JuvenileDetailsContract.Model, rootView: JuvenileDetailsContract.View) :
    BasePresenter<JuvenileDetailsContract.Model, JuvenileDetailsContract.View>(model, rootView) {


    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Adds nothing beyond the base class cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}

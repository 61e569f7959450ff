/*
 * Activity-scoped presenter that Dagger builds from the model and view bound in MyTracksModule;
 * BasePresenter holds them as mModel and mRootView.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sun.common_mine.mvp.contract.MyTracksContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Presenter with no requests of its own: the contract has none.
 */
@ActivityScope
class MyTracksPresenter @Inject constructor(model: MyTracksContract.Model, rootView: MyTracksContract.View) :
    BasePresenter<MyTracksContract.Model, MyTracksContract.View>(model, rootView) {
    /**
     * Set by member injection after construction, so none of these lateinit fields can be read in
     * the constructor.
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
     * The super call keeps the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}

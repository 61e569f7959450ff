/*
 * Dagger builds this fragment-scoped presenter with the model and view bound in MineModule, which
 * BasePresenter keeps as mModel and mRootView.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sun.common_mine.mvp.contract.MineContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Presenter with no requests of its own: the contract has none.
 */
@FragmentScope
class MinePresenter @Inject constructor(model: MineContract.Model, rootView: MineContract.View) :
    BasePresenter<MineContract.Model, MineContract.View>(model, rootView) {
    /**
     * Field-injected after the constructor returns, so these lateinit fields must not be read
     * during construction.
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

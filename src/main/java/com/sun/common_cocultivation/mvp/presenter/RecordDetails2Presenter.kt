/*
 * Loads a list of IntroductionEvaluationEntity items for a fragment-scoped view and passes it to
 * doSuccess. getDatas calls parent_texter and runs the result through
 * RxUtil.applySchedulers(mRootView). It subscribes with an ErrorHandleSubscriber whose onError
 * shows failures as a toast.
 */
package com.sun.common_cocultivation.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_cocultivation.mvp.contract.RecordDetails2Contract
import com.sun.common_cocultivation.mvp.model.entity.IntroductionEvaluationEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class RecordDetails2Presenter @Inject constructor(model: RecordDetails2Contract.Model, rootView: RecordDetails2Contract.View) :
        BasePresenter<RecordDetails2Contract.Model, RecordDetails2Contract.View>(model, rootView) {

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

    fun getDatas() {
        // The stream is composed as Any, so the compiler does not check the response type. The
        // argument is always the literal "111".
        mModel.parent_texter("111").compose<Any>(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(o: Any) {
                        //回传结果
                        mRootView.doSuccess((o as BaseBean<MutableList<IntroductionEvaluationEntity>>).data)
                    }

                    override fun onError(e: Throwable) {
                        ArmsUtils.toast(mApplication, e.message)
                    }
                })

    }
}

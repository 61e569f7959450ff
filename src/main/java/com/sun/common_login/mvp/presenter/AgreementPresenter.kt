/*
 * Requests an agreement from the model and passes its data to the view. document sends the type
 * with no fixed at "1" and applies RxUtil's schedulers for the view. It subscribes with an
 * ErrorHandleSubscriber, which sends success to doSuccess and failures to mErrorHandler.
 */
package com.sun.common_login.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.sun.common_login.mvp.contract.AgreementContract
import com.sun.common_login.mvp.model.entity.AgreementEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 协议模块P层实现: fetches the text of the agreement of a type ("1" use, "2" privacy).
 */
@ActivityScope
class AgreementPresenter @Inject
constructor(model: AgreementContract.Model, rootView: AgreementContract.View) :
    BasePresenter<AgreementContract.Model, AgreementContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application

    fun document(type: String) {
        // Only type varies between calls; no is always "1" here.
        mModel.document(type, "1")
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<AgreementEntity>>(mErrorHandler) {
                // Only success reaches the view; an error goes to RxErrorHandler, and doSuccess is
                // not called.
                override fun onNext(t: BaseBean<AgreementEntity>) {
                    mRootView.doSuccess(t.data)
                }
            })
    }
}

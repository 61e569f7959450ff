/*
 * Loads sign-in records for a given time and passes them to the view. getSign reads the token,
 * p_id and u_id from SPUtils on every call, asks the model's signrecord for the records, and
 * subscribes with an error-handling subscriber. On success the response's data list goes to
 * doSuccess; on failure a toast is shown.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.SignInContract
import com.sun.common_home.mvp.model.entity.SignEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SignInPresenter @Inject
constructor(model: SignInContract.Model, rootView: SignInContract.View) :
        BasePresenter<SignInContract.Model, SignInContract.View>(model, rootView) {
    // Handed to the subscriber in getSign; it must be injected before getSign runs, because
    // reading an unset lateinit field throws.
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


    fun getSign(time:String){
        val token = SPUtils.getInstance().getString("token")
        val pId = SPUtils.getInstance().getInt("p_id").toString()
        val uId = SPUtils.getInstance().getString("u_id")
        mModel.signrecord(pId,uId,token,time).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<List<SignEntity>>>(mErrorHandler) {
                    override fun onNext(t: BaseBean<List<SignEntity>>) {
                        mRootView.doSuccess(t.data)
                    }

                    // Because super is not called, only this toast runs on failure, and doSuccess
                    // is never reached for that request.
                    override fun onError(t: Throwable) {
                        ArmsUtils.toast(mApplication,t.message)
                    }

                })
    }
}

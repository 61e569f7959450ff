/*
 * Sends and checks verification codes for a phone number: sendcode asks the model to send a code
 * and hands the response's data to the view, while codeverify submits the number and code along
 * with the stored user id and token and hands the response message back. Both calls pass through
 * the shared scheduler transformer bound to the view, and any failure is shown as a toast of the
 * error message instead of reaching the view.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.mvp.contract.PhoneContract
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PhonePresenter @Inject constructor(model: PhoneContract.Model, rootView: PhoneContract.View) :
    BasePresenter<PhoneContract.Model, PhoneContract.View>(model, rootView) {

    /**
     * Read from preferences once when the presenter is built, so a token saved later in this
     * activity's life is not seen by codeverify.
     */
    private val token = SPUtils.getInstance().getString("token")
    private val p_id = SPUtils.getInstance().getInt("p_id").toString()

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

    fun codeverify(tel: String, code: String, ty: String) {
        mModel.codeverify(p_id, token, tel, code, ty)
            .compose(RxUtil.applySchedulers<BaseBean<Any>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }

                override fun onNext(t: BaseBean<Any>) {
                    mRootView.doVerify(t.message)
                }
            })
    }

    fun sendcode(tel: String, ty: String, no: String) {
        mModel.sendcode(tel, ty, no)
            .compose(RxUtil.applySchedulers<BaseBean<Any>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }

                override fun onNext(t: BaseBean<Any>) {
                    mRootView.doSendCode(t.data)
                }
            })
    }

}

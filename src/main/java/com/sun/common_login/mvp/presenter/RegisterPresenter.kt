/*
 * Runs the account requests for the registration and forgot-password screen. Each public method
 * asks the model for an observable, composes RxUtil.applySchedulers with the view, and subscribes
 * with an ErrorHandleSubscriber. A successful emission hands the response's message to one
 * matching view callback, and the view decides the next step, so the presenter keeps no state
 * between calls. In every method a failure shows a toast of the throwable's message, using the
 * injected Application as context.
 */
package com.sun.common_login.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_login.mvp.contract.RegisterContract
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class RegisterPresenter @Inject constructor(model: RegisterContract.Model, rootView: RegisterContract.View) :
    BasePresenter<RegisterContract.Model, RegisterContract.View>(model, rootView) {
    /**
     * Handed to each ErrorHandleSubscriber built below, although every subscriber here overrides
     * onError itself.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader //图片管理器，可用于加载图片的框架

    @Inject
    lateinit var mAppManager: AppManager //Activity栈管理

    override fun onDestroy() {
        super.onDestroy()
    }

    //注册
    fun register(tel: String, password: String, code: String) {
        // Sends tel, password and code with the fixed "1" as fourth argument. On success the view
        // gets the message through doSuccess, and the activity then closes itself.
        val baseBeanObservable = mModel.register(tel, password, code, "1")
            .compose(RxUtil.applySchedulers<BaseBean<Any>>(mRootView))
        baseBeanObservable.subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(baseBean: BaseBean<Any>) {
                mRootView.doSuccess(baseBean.message)
            }

            override fun onError(t: Throwable) {
                ArmsUtils.toast(mApplication, t.message)
            }
        })
    }

    //验证码
    fun codeverify(phone: String, num: String, type: String) {
        // Called by the activity after its form checks. doVerify fires on any emitted response,
        // whatever its message says, and the activity then picks register or getForget by type.
        val baseBeanObservable = mModel.codeverify(phone, num, type, "1")
            .compose(RxUtil.applySchedulers<BaseBean<Any>>(mRootView))
        baseBeanObservable.subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(baseBean: BaseBean<Any>) {
                mRootView.doVerify(baseBean.message)
            }

            override fun onError(t: Throwable) {
                ArmsUtils.toast(mApplication, t.message)
            }
        })
    }

    //获取手机验证码
    fun sendcode(tel: String, ty: String, no: String) {
        // Unlike the other requests, no constant is added here: ty and no come straight from the
        // caller, which passes its type and "1".
        val baseBeanObservable = mModel.sendcode(tel, ty, no)
            .compose(RxUtil.applySchedulers<BaseBean<Any>>(mRootView))
        baseBeanObservable.subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(baseBean: BaseBean<Any>) {
                mRootView.doSendCode(baseBean.message)
            }

            override fun onError(t: Throwable) {
                ArmsUtils.toast(mApplication, t.message)
            }
        })
    }

    //修改密码
    fun getForget(tel: String, pwd: String) {
        // pwd fills both the second and the third argument of forgetpwd, so those two slots always
        // carry the same value.
        val baseBeanObservable = mModel.forgetpwd(tel, pwd, pwd, "1")
            .compose(RxUtil.applySchedulers<BaseBean<Any>>(mRootView))
        baseBeanObservable.subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(t: BaseBean<Any>) {
                mRootView.doForget(t.message)
            }

            override fun onError(t: Throwable) {
                ArmsUtils.toast(mApplication, t.message)
            }

        })
    }

}

/*
 * Drives the login screen. Each public method calls one LoginContract.Model request with the fixed
 * value "1" as its last argument, applies RxUtil.applySchedulers(mRootView), and subscribes with
 * an ErrorHandleSubscriber. In the three login flows, a response first stores its data through
 * SPUtils.saveUser and is then reported with doSuccess. sendcode reports through doSendCode
 * instead. In every flow an error shows a toast of the throwable's message and then calls doFail.
 */
package com.sun.common_login.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_login.mvp.contract.LoginContract
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.http.entity.User
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * ================================================
 * Description:
 * 登录模块P层实现
 * ================================================
 */
@ActivityScope
class LoginPresenter @Inject
constructor(model: LoginContract.Model, rootView: LoginContract.View) : BasePresenter<LoginContract.Model, LoginContract.View>(model, rootView) {
    // Handed to each ErrorHandleSubscriber. Every subscriber here overrides onError without
    // calling super, so the toast and doFail in the override are the error handling that runs.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The parameter named code is passed to Model.login as the password, and Api sends it as the
    // pwd field.
    fun login(tel: String, code: String) {
        val observable = mModel.login(tel, code, "1")
                .compose(RxUtil.applySchedulers(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseBean<User>>(mErrorHandler) {
            override fun onError(t: Throwable) {
                ArmsUtils.toast(mApplication, t.message)
                mRootView.doFail(t)
            }

            // saveUser runs before doSuccess, so the user is already stored when the view reacts.
            // Only the message goes to the view, and no toast is shown on success.
            override fun onNext(t: BaseBean<User>) {
                SPUtils.getInstance().saveUser(t.data)
                mRootView.doSuccess(t.message)
            }

        })
    }

    // openid and ty reach the openid and ty form fields through Model.loginopenid's parameters
    // named tel and password.
    fun loginOpenId(openid: String, ty: String) {
        val observable = mModel.loginopenid(openid, ty, "1")
                .compose(RxUtil.applySchedulers(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseBean<User>>(mErrorHandler) {
            override fun onError(t: Throwable) {
                ArmsUtils.toast(mApplication, t.message)
                mRootView.doFail(t)
            }

            override fun onNext(t: BaseBean<User>) {
                SPUtils.getInstance().saveUser(t.data)
                mRootView.doSuccess(t.message)
            }
        })
    }

    // Same success and error handling as login, but the second value goes to telcodelogin and is
    // sent as the code field.
    fun loginCode(tel: String, code: String) {
        val observable = mModel.telcodelogin(tel, code, "1")
                .compose(RxUtil.applySchedulers(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseBean<User>>(mErrorHandler) {
            override fun onError(t: Throwable) {
                ArmsUtils.toast(mApplication, t.message)
                mRootView.doFail(t)
            }

            override fun onNext(t: BaseBean<User>) {
                SPUtils.getInstance().saveUser(t.data)
                mRootView.doSuccess(t.message)
            }

        })
    }


    // ty is fixed at "2" for this flow. On failure the view gets doFail, as with the login
    // methods, so that the progress it shows is dismissed.
    fun sendcode(tel: String) {
        val observable = mModel.sendcode(tel,"2", "1")
                .compose(RxUtil.applySchedulers(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onError(t: Throwable) {
                ArmsUtils.toast(mApplication, t.message)
                mRootView.doFail(t)
            }

            override fun onNext(t: BaseBean<Any>) {
                // Only the message is passed on; the response's data is not read for this call.
                mRootView.doSendCode(t.message)
            }

        })
    }
}

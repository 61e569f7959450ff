/*
 * Refreshes the stored user and loads the splash screen's list of SplashEntity items. refresh
 * reads the saved user and token from SPUtils, calls the model's lagain with the user's p_id, that
 * token and "1", and saves the returned user back into SPUtils. getSplash calls ad("1","1") and
 * hands the resulting list to the view. Both requests go through RxUtil.applySchedulers, bound to
 * the root view, and an ErrorHandleSubscriber built on the injected error handler. mErrorHandler
 * and mApplication are lateinit, so field injection must finish before either method runs.
 */
package com.valvivo.parent.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.http.entity.User
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import com.valvivo.parent.mvp.contract.SplashContract
import com.valvivo.parent.mvp.ui.entity.SplashEntity
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SplashPresenter @Inject
constructor(model: SplashContract.Model, rootView: SplashContract.View) :
    BasePresenter<SplashContract.Model, SplashContract.View>(model, rootView) {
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

    //刷新获取用户信息
    fun refresh(){
        val sutils = SPUtils.getInstance()
        // The stored user supplies p_id; the token is read separately under the "token" key.
        val user = sutils.user
        var token = SPUtils.getInstance().getString("token")
        mModel.
                lagain(
                user.p_id.toString()
                ,token
                ,"1")
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object :ErrorHandleSubscriber<BaseBean<User>>(mErrorHandler){
                override fun onNext(t: BaseBean<User>) {
                    // This overwrites the stored user with the response data, so later reads of
                    // SPUtils' user see the refreshed values.
                    SPUtils.getInstance().saveUser(t.data)
                }
                override fun onError(t: Throwable) {
                    // This override handles refresh failures itself and only shows the exception
                    // message as a toast; the view is not told.
                    ArmsUtils.toast(mApplication,t.message)
                }
            })
    }

    //获取闪屏页的视屏
    fun getSplash() {
        mModel.ad("1","1")
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<List<SplashEntity>>>(mErrorHandler) {

                override fun onNext(t: BaseBean<List<SplashEntity>>) {
                    // On success the view gets only the data part of the response, not the
                    // wrapper.
                    mRootView.doSuccess(t.data)
                }
                override fun onError(t: Throwable) {
                    // Unlike refresh, a failure here goes to the view, which decides what to show.
                    mRootView.doFail(t)
                }
            })
    }
}

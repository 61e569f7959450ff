/*
 * Logs the user out from the settings screen: loginOut reads the stored id and token, sends them
 * to the model's logout request, and passes the response's data to the view's doLoginOut, while a
 * failed request only shows its message as a toast.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.mvp.contract.SetUpContract
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SetUpPresenter @Inject constructor(model: SetUpContract.Model, rootView: SetUpContract.View) :
    BasePresenter<SetUpContract.Model, SetUpContract.View>(model, rootView) {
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

    fun loginOut() {
        // Read on every call rather than at construction, so the request carries whatever token
        // and id are saved at the moment of logging out.
        val token = SPUtils.getInstance().getString("token")
        val p_id = SPUtils.getInstance().getInt("p_id").toString()

        mModel.outlogin(p_id, token)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }

                override fun onNext(t: BaseBean<Any>) {
                    // The view decides what happens after logout, and it is reached only on a
                    // successful response.
                    mRootView.doLoginOut(t.data)
                }
            })

    }
}

/*
 * Fetches a list of OnlineEavluationEntity records for a fragment-scoped view. getDatas reads the
 * stored u_id and passes it to the model's log_parent. The call runs through RxUtil's scheduler
 * transformer bound to the view and is subscribed with an ErrorHandleSubscriber using the injected
 * RxErrorHandler.
 */
package com.sun.common_cocultivation.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_cocultivation.mvp.contract.CocultivationContract
import com.sun.common_cocultivation.mvp.model.entity.OnlineEavluationEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class CocultivationPresenter @Inject
constructor(model: CocultivationContract.Model, rootView: CocultivationContract.View) : BasePresenter<CocultivationContract.Model, CocultivationContract.View>(model, rootView) {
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
        // The user id comes from SPUtils storage under the "u_id" key, so it reflects whatever was
        // saved there before this call.
        val u_id = SPUtils.getInstance().getString("u_id")
        mModel.log_parent(u_id)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<List<OnlineEavluationEntity>>>(mErrorHandler) {
                    override fun onNext(t: BaseBean<List<OnlineEavluationEntity>>) {
                        // Only the response's data field reaches the view, passed on as-is without
                        // any checks.
                        mRootView.doSuccess(t?.data)
                    }

                    override fun onError(t: Throwable) {
                        // Failures show the throwable's message as a toast through the injected
                        // Application context, and doSuccess is not called.
                        ArmsUtils.toast(mApplication,t?.message)
                    }

                })
    }

}

/*
 * Loads a list of BasicUnderstandingEntity records for an activity-scoped view and hands the
 * result back to that view. getDatas chooses which identifiers to send based on its type argument,
 * then calls the model's p_question_detail. The call runs through RxUtil's scheduler transformer
 * bound to the view and is subscribed with an ErrorHandleSubscriber built on the injected
 * RxErrorHandler. On success, the response's data field goes to doSuccess. On error, the message
 * is shown as a toast through the injected Application.
 */
package com.sun.common_cocultivation.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_cocultivation.mvp.contract.BasicUnderstandingContract
import com.sun.common_cocultivation.mvp.model.entity.BasicUnderstandingEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class BasicUnderstandingPresenter @Inject
constructor(model: BasicUnderstandingContract.Model, rootView: BasicUnderstandingContract.View) : BasePresenter<BasicUnderstandingContract.Model, BasicUnderstandingContract.View>(model, rootView) {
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

    fun getDatas(type: String, id: String?, pinying: String) {
        // Each of the three query values starts null and stays null unless its branch sets it, so
        // any type other than "1" or "0" sends all three as null.
        var type_id: String? = null
        var u_id: String? = null
        var type_text: String? = null
        // "1" queries by the given id, "0" by the stored user id and time
        when (type) {
            "1" -> {
                type_id = id
            }
            "0" -> {
                u_id = SPUtils.getInstance().getString("u_id")
                type_text = SPUtils.getInstance().getString("time")
            }
        }
        // pinying is passed through unchanged, whatever the type.
        mModel.p_question_detail( type_id, u_id, type_text, pinying)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<List<BasicUnderstandingEntity>>>(mErrorHandler) {
                    override fun onNext(t: BaseBean<List<BasicUnderstandingEntity>>) {
                        mRootView.doSuccess(t?.data)
                    }

                    override fun onError(t: Throwable) {
                        // This override shows only the throwable's message as a toast, and the
                        // view gets no doSuccess call for the failed request.
                        ArmsUtils.toast(mApplication,t?.message)
                    }

                })
    }

}

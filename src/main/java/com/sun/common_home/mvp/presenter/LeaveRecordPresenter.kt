/*
 * Loads leave records for the signed-in user and passes them to the view. getLeave reads token,
 * p_id and u_id from SPUtils, calls the model with them plus the caller's argument p, and
 * subscribes on the schedulers RxUtil binds to the view. On success only the response's data
 * reaches doSuccess; on failure a toast is shown.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.LeaveRecordContract
import com.sun.common_home.mvp.model.entity.LeaveParsonEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class LeaveRecordPresenter @Inject constructor(model: LeaveRecordContract.Model, rootView: LeaveRecordContract.View) :
        BasePresenter<LeaveRecordContract.Model, LeaveRecordContract.View>(model, rootView) {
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

    fun getLeave(p:String) {
        val token = SPUtils.getInstance().getString("token")
        // p_id is stored as an Int and turned into text because the model takes strings; in this
        // call uid comes before token, unlike in MedicationRegistrationPresenter.
        val pId = SPUtils.getInstance().getInt("p_id").toString()
        val uid = SPUtils.getInstance().getString("u_id")
        mModel.leave_userlist(pId, uid, token,p)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<LeaveParsonEntity>>(mErrorHandler) {
                override fun onNext(t: BaseBean<LeaveParsonEntity>) {
                    mRootView.doSuccess(t.data)
                }

                // This override does not call super, so the subscriber's own error handling does
                // not run and every failure becomes a toast of its message.
                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }
}

/*
 * Fetches the details of one leave record by id and passes them to the view. getLeaveDetails
 * combines the id with the token, p_id and u_id held in SPUtils and calls the model's
 * leveluserdetail. The single LeaveDatailsEntity payload goes to doSuccess, and errors become a
 * toast.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.LeaveDatailsContract
import com.sun.common_home.mvp.model.entity.LeaveDatailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import javax.inject.Inject

@ActivityScope
class LeaveDatailsPresenter @Inject constructor(model: LeaveDatailsContract.Model, rootView: LeaveDatailsContract.View) : BasePresenter<LeaveDatailsContract.Model, LeaveDatailsContract.View>(model, rootView) {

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

    fun getLeaveDetails(id: String) {
        val token = SPUtils.getInstance().getString("token")
        // The int p_id becomes text for the string-typed model call, so 5 becomes "5".
        val p_id = SPUtils.getInstance().getInt("p_id").toString()
        val u_id = SPUtils.getInstance().getString("u_id")
        // The arguments go as p_id, u_id, token, then the caller's id, and the id is not checked
        // for being empty.
        mModel.leveluserdetail(p_id, u_id, token, id)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<LeaveDatailsEntity>>(mErrorHandler) {

                override fun onNext(t: BaseBean<LeaveDatailsEntity>) {
                    // t.data is forwarded unchanged, so the view gets whatever the response body
                    // carried.
                    mRootView.doSuccess(t.data)
                }

                // Without a call to super.onError, the failure reaches the user only as a toast of
                // its message.
                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }

            })
    }
}

/*
 * Fetches one RecordDetailsEntity for a fragment-scoped view by calling log_parent_detail with a
 * user id, a record id and a time, then hands the data to doSuccess. getDatas uses its type
 * argument to decide which of the three values are filled, taking the user id and time from
 * SPUtils when they are needed. Failures are shown as a toast and do not reach the view.
 */
package com.sun.common_cocultivation.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_cocultivation.mvp.contract.RecordDetailsContract
import com.sun.common_cocultivation.mvp.model.entity.RecordDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class RecordDetailsPresenter @Inject constructor(model: RecordDetailsContract.Model, rootView: RecordDetailsContract.View) :
        BasePresenter<RecordDetailsContract.Model, RecordDetailsContract.View>(model, rootView) {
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

    /*
     *type 0 按用户和时间查询  1 按 id 查询
     */
    fun getDatas(type: String, id: String?) {
        var uid: String? = null
        var times: String? = null
        var idd: String? = id
        // Only one lookup mode is sent. Type "0" fills uid and times from SPUtils and clears idd.
        // Type "1" keeps only the given id, so getDatas("1", "42") calls log_parent_detail(null,
        // "42", null). Any other type leaves uid and times null and clears idd, so all three
        // values go out as null.
        when (type) {
            "0" -> {
                uid = SPUtils.getInstance().getString("u_id")
                times = SPUtils.getInstance().getString("time")
                idd = null
            }
            "1" -> {
                uid = null
                times = null
                idd = id
            }
            else -> idd=null
        }

        mModel.log_parent_detail(uid, idd, times)
                .compose<BaseBean<RecordDetailsEntity>>(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<RecordDetailsEntity>>(mErrorHandler) {
                    override fun onNext(baseBean: BaseBean<RecordDetailsEntity>) {
                        //回传结果
                        mRootView.doSuccess(baseBean.data)
                    }

                    override fun onError(e: Throwable) {
                        ArmsUtils.toast(mApplication, e.message)
                    }
                })
    }
}

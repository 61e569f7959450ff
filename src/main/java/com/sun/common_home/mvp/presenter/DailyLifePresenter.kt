/*
 * Fetches one DailyLifeEntity for the current user and shows it in the view. getLive reads five
 * values from shared preferences on each call (token, p_id, u_id, m_id and c_id) and passes them
 * to the model's pdaylive request. The stream goes through RxUtil.applySchedulers bound to the
 * view. Its data goes to doSuccess, and a failure is toasted.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.DailyLifeContract
import com.sun.common_home.mvp.model.entity.DailyLifeEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class DailyLifePresenter @Inject constructor(model: DailyLifeContract.Model, rootView: DailyLifeContract.View) :
        BasePresenter<DailyLifeContract.Model, DailyLifeContract.View>(model, rootView) {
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

    fun getLive() {
        val token = SPUtils.getInstance().getString("token")
        val p_id = (SPUtils.getInstance().getInt("p_id")).toString()
        val uid = SPUtils.getInstance().getString("u_id")
        // m_id and c_id are read as strings, unlike p_id, which is stored as an int and converted.
        val m_id = SPUtils.getInstance().getString("m_id")
        val c_id = SPUtils.getInstance().getString("c_id")
        // The argument order here is p_id, token, m_id, uid, c_id, with token placed before uid
        // unlike the other presenters, so it must match pdaylive's parameter order.
        mModel.pdaylive(p_id,token,m_id,uid,c_id).compose(RxUtil.applySchedulers(mRootView)).subscribe(object : ErrorHandleSubscriber<BaseBean<DailyLifeEntity>>(mErrorHandler) {

            override fun onNext(t: BaseBean<DailyLifeEntity>) {
                mRootView.doSuccess(t.data)
            }

            // With no super call, a failure ends in a toast of the throwable's message.
            override fun onError(t: Throwable) {
                ArmsUtils.toast(mApplication, t.message)
            }
        })
    }
}

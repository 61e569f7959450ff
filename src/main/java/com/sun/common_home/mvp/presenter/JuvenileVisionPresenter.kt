/*
 * Loads a list of JuvenileVisionEntity records for the current session and hands them to the view.
 * getData reads the stored token and ids, passes them to the model's pchildvideo call through
 * RxUtil's scheduler transformer bound to the view, and routes the payload to doSuccess or the
 * error message to a toast.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.JuvenileVisionContract
import com.sun.common_home.mvp.model.entity.JuvenileVisionEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import javax.inject.Inject

@ActivityScope
class JuvenileVisionPresenter @Inject constructor(model: JuvenileVisionContract.Model, rootView: JuvenileVisionContract.View) : BasePresenter<JuvenileVisionContract.Model, JuvenileVisionContract.View>(model, rootView) {

    /**
     * These are injected after construction, so reading any of these lateinit fields before
     * injection throws UninitializedPropertyAccessException.
     */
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

    fun getData(){
        val token = SPUtils.getInstance().getString("token")
        // p_id is stored as an int but the model takes strings, so 12 becomes "12".
        val p_id = SPUtils.getInstance().getInt("p_id").toString()
        val m_id = SPUtils.getInstance().getString("m_id")
        val c_id = SPUtils.getInstance().getString("c_id")
        // The arguments go as p_id, token, m_id, c_id, which is not the order they are read above.
        mModel.pchildvideo(p_id,token,m_id,c_id)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<List<JuvenileVisionEntity>>>(mErrorHandler) {

                override fun onNext(t: BaseBean<List<JuvenileVisionEntity>>) {
                    mRootView.doSuccess(t.data)
                }

                override fun onError(t: Throwable) {
                    // super.onError is not called, so a failure appears as a toast of the
                    // throwable's message, which may be null.
                    ArmsUtils.toast(mApplication,t.message)
                }

            })
    }

}

/*
 * Presenter that loads location tracks for its view. It reads the session values once from shared
 * preferences when it is built and passes them, with the caller's arguments, to the model's
 * requests. Each request runs through RxUtil's scheduler transformer, which is bound to the view.
 * It then gives the list to the view's doSuccess, or gives the failure to doFail along with a
 * toast. Both requests report to the same doSuccess, so the view must know which request it last
 * made.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.HistoricalTracksContract
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class HistoricalTracksPresenter @Inject constructor(model: HistoricalTracksContract.Model, rootView: HistoricalTracksContract.View) :
        BasePresenter<HistoricalTracksContract.Model, HistoricalTracksContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler;
    @Inject
    lateinit var mApplication: Application;
    @Inject
    lateinit var mImageLoader: ImageLoader;
    @Inject
    lateinit var mAppManager: AppManager;

    /**
     * These four values are read only when the presenter is constructed, so later changes in
     * preferences are not seen by this instance; p_id is stored as an int and turned into a string
     * for the request.
     */
    private val token = SPUtils.getInstance().getString("token")
    private val p_id = SPUtils.getInstance().getInt("p_id").toString()
    private val uid = SPUtils.getInstance().getString("u_id")
    private val m_id = SPUtils.getInstance().getString("m_id")

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * time and type are passed to the model unchanged, between the cached session ids, in the
     * order the model's historytrack expects.
     */
    fun getHistory(time: String, type: String) {
        mModel.historytrack(p_id, token, time, uid, type, m_id).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<List<String>>>(mErrorHandler) {
                    override fun onNext(t: BaseBean<List<String>>) {
                        mRootView.doSuccess(t.data)
                    }

                    // super.onError is not called, so the failure is handled only here: the view
                    // is told first, then the message is toasted, which may be null.
                    override fun onError(t: Throwable) {
                        mRootView.doFail(t)
                        ArmsUtils.toast(mApplication, t.message)
                    }

                })

    }

    // Requests the current real-time position
    fun getWZ() {
        // Unlike getHistory, this takes no time or type, yet its result goes to the same doSuccess
        // callback.
        mModel.realtime(p_id, token, uid, m_id).compose(RxUtil.applySchedulers(mRootView)).subscribe(object : ErrorHandleSubscriber<BaseBean<List<String>>>(mErrorHandler) {
            override fun onNext(t: BaseBean<List<String>>) {
                mRootView.doSuccess(t.data)
            }

            override fun onError(t: Throwable) {
                mRootView.doFail(t)
                ArmsUtils.toast(mApplication, t.message)
            }

        })
    }

}

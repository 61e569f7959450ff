/*
 * Loads morning check records for a given time and day and shows them in the view. getDatas reads
 * token, p_id and u_id from SPUtils, calls the model with them, and subscribes on RxUtil's
 * view-bound schedulers. A successful response forwards its list to doSuccess, and a failure shows
 * a toast with the error message.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.MorningCheckContract
import com.sun.common_home.mvp.model.entity.MorningCheckEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MorningCheckPresenter @Inject constructor(model: MorningCheckContract.Model, rootView: MorningCheckContract.View) :
        BasePresenter<MorningCheckContract.Model, MorningCheckContract.View>(model, rootView) {
    /**
     * This handler is passed to each subscriber built in getDatas. As a lateinit injected field,
     * it must be set before getDatas runs, or accessing it throws.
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

    fun getDatas(time: String, day: String) {
        val token = SPUtils.getInstance().getString("token")
        // p_id is kept as an Int and turned into text because the model call takes only strings.
        val pId = SPUtils.getInstance().getInt("p_id").toString()
        val uid = SPUtils.getInstance().getString("u_id")
        mModel.morninginspect(pId, token, uid, time, day)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<List<MorningCheckEntity>>>(mErrorHandler) {
                    override fun onNext(t: BaseBean<List<MorningCheckEntity>>) {
                        mRootView.doSuccess(t.data)
                    }

                    override fun onError(t: Throwable) {
                        ArmsUtils.toast(mApplication, t.message)
                    }
                })
    }
}

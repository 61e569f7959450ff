/*
 * Fetches the details of a single notice by id and passes them to the view. getNotice reads the
 * token and p_id from SPUtils, with no user id, calls the model with them and the id, and
 * subscribes on RxUtil's view-bound schedulers. On success the response's data goes to doSuccess;
 * on failure a toast is shown.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.NoticeDetailsContract
import com.sun.common_home.mvp.model.entity.NoticeDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class NoticeDetailsPresenter @Inject constructor(model: NoticeDetailsContract.Model, rootView: NoticeDetailsContract.View) :
        BasePresenter<NoticeDetailsContract.Model, NoticeDetailsContract.View>(model, rootView) {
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

    fun getNotice(id:String) {
        val token = SPUtils.getInstance().getString("token")
        val pId = SPUtils.getInstance().getInt("p_id").toString()
        mModel.pnoticed(pId, token, id)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object :ErrorHandleSubscriber<BaseBean<NoticeDetailsEntity>>(mErrorHandler){
                override fun onNext(t: BaseBean<NoticeDetailsEntity>) {
                        // Only the data field reaches the view; the BaseBean wrapper itself is not
                        // passed on.
                        mRootView.doSuccess(t.data)
                }

                // This override replaces the subscriber's default handling, so the user sees only
                // the throwable's message, which can be null.
                override fun onError(t: Throwable) {
                   ArmsUtils.toast(mApplication,t.message)
                }
            })
    }
}

/*
 * Fetches one news item's details and hands the entity to the view. getDetails sends the stored
 * user id, the token and the item id to newsdetail, applies the view's schedulers, and reports
 * errors as a toast through an ErrorHandleSubscriber. It depends on Dagger having injected
 * mErrorHandler and mApplication first.
 */
package com.sun.common_study.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_study.mvp.contract.NewsDetailContract
import com.sun.common_study.mvp.model.entity.NewsDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class NewsDetailPresenter @Inject
constructor(model: NewsDetailContract.Model, rootView: NewsDetailContract.View) :
        BasePresenter<NewsDetailContract.Model, NewsDetailContract.View>(model, rootView) {
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application

    @Inject lateinit var mImageLoader: ImageLoader

    @Inject lateinit var mAppManager: AppManager


    override fun onDestroy() {
        super.onDestroy()

    }



    fun getDetails(id :String) {
        // The item id is sent in the form field j. The !! on the stored user throws when none is
        // saved.
        mModel.newsdetail(SPUtils.getInstance().user!!.p_id.toString() , SPUtils.getInstance().getString("token") ,  id)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<NewsDetailsEntity>>(mErrorHandler) {
                    override fun onNext(t: BaseBean<NewsDetailsEntity>) {
                        // The data is forwarded even when null, so the view's doSuccess has to
                        // handle a missing entity.
                        mRootView.doSuccess(t.data)
                    }

                    override fun onError(t: Throwable) {
                        ArmsUtils.toast(mApplication, t.message)
                    }
                })
    }




}

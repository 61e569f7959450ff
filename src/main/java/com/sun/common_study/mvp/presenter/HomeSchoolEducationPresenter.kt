/*
 * Requests one page of the search course list and sends the items with a total page count to the
 * view. getStudy calls womenvideocourse with the stored user id and token, moves it onto the
 * view's schedulers, and handles the response in an ErrorHandleSubscriber. The injected fields
 * must be set before getStudy runs, because the subscriber uses mErrorHandler and mApplication.
 */
package com.sun.common_study.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_study.mvp.contract.HomeSchoolEducationContract
import com.sun.component.commonres.entity.StudyEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class HomeSchoolEducationPresenter @Inject
constructor(model: HomeSchoolEducationContract.Model, rootView: HomeSchoolEducationContract.View) :
    BasePresenter<HomeSchoolEducationContract.Model, HomeSchoolEducationContract.View>(model, rootView) {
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

    fun getStudy(page :String ,  pageSize: Int) {
        // The category argument is null, so Retrofit leaves c out of the request and no category
        // filter is sent. This throws if SPUtils holds no user, because of the !!.
        mModel.womenvideocourse(SPUtils.getInstance().user!!.p_id.toString(), SPUtils.getInstance().getString("token"), page, pageSize.toString(), null)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<List<StudyEntity>>>(mErrorHandler) {
                    override fun onNext(t: BaseBean<List<StudyEntity>>) {
                        // The page count is worked out from pageSize, the same value sent as the l
                        // field. The data may be null.
                        mRootView.doSuccess(t.data , t.getTotalPage(pageSize))
                    }

                    override fun onError(t: Throwable) {
                        // An error only shows a toast of its message, and the view is not told.
                        ArmsUtils.toast(mApplication, t.message)
                    }
                })
    }



}

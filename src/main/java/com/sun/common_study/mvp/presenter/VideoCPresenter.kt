/*
 * Fetches one page of course videos for the list screen. The items and a page count worked out
 * from the response go to the view's doSuccess. The request carries the saved user's p_id and
 * token and goes through RxUtil's scheduler transformer tied to the view.
 */
package com.sun.common_study.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_study.mvp.contract.VideoCContract
import com.sun.component.commonres.entity.StudyEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class VideoCPresenter @Inject
constructor(model: VideoCContract.Model, rootView: VideoCContract.View) :
        BasePresenter<VideoCContract.Model, VideoCContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application

    // One page of the public courses of the category c; pageSize is sent as "l" and gives the
    // page count.
    fun getStudy(page: String, pageSize: Int, c: String) {
        // page and pageSize go out as strings. The same pageSize is reused below to get the page
        // count, so both values agree.
        mModel.videocourse(SPUtils.getInstance().user!!.p_id.toString(), SPUtils.getInstance().getString("token"), page, pageSize.toString(), c)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<List<StudyEntity>>>(mErrorHandler) {
                    override fun onNext(t: BaseBean<List<StudyEntity>>) {
                        // t.data can be null, and the view receives it unchanged along with the
                        // total pages.
                        mRootView.doSuccess(t.data, t.getTotalPage(pageSize))
                    }

                    override fun onError(t: Throwable) {
                        // On failure doSuccess is never called. Only the message is shown, as a
                        // toast on the application context.
                        ArmsUtils.toast(mApplication, t.message)
                    }
                })
    }
}

/*
 * Loads the study tab in two chained steps. getStudy delivers the study content to the view's
 * doStudy. The view then calls getCourseCate with that content's s_id, and the categories arrive
 * in doStudyType. Both requests send the saved user's p_id and token, and both pass through
 * RxUtil's scheduler transformer bound to the view.
 */
package com.sun.common_study.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.sun.common_study.mvp.contract.StudyContract
import com.sun.common_study.mvp.model.entity.StudyBean
import com.sun.common_study.mvp.model.entity.StudyTypeEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class StudyPresenter @Inject
constructor(model: StudyContract.Model, rootView: StudyContract.View) :
        BasePresenter<StudyContract.Model, StudyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    // 学习内容
    fun getStudy() {
        // The !! throws when no user is stored, so this needs a saved user before it runs.
        mModel.study(SPUtils.getInstance().user!!.p_id.toString(), SPUtils.getInstance().getString("token"))
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<StudyBean>>(mErrorHandler) {
                    override fun onNext(t: BaseBean<StudyBean>) {
                        // data may be null; doStudy returns early on null and nothing further is
                        // requested.
                        mRootView.doStudy(t.data)
                    }

                    // This override takes the place of the handler's default onError, so failures
                    // reach only the view's doFail.
                    override fun onError(t: Throwable) {
                        mRootView.doFail(t)
                    }
                })
    }

    // 课程分类 of the study section s_id
    fun getCourseCate(s_id: String) {
        mModel.course_cate(SPUtils.getInstance().user!!.p_id.toString(), SPUtils.getInstance().getString("token"), s_id)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<List<StudyTypeEntity>>>(mErrorHandler) {
                    override fun onNext(t: BaseBean<List<StudyTypeEntity>>) {
                        mRootView.doStudyType(t.data)
                    }

                    // A category failure also ends in doFail, and the pager is then never built.
                    override fun onError(t: Throwable) {
                        mRootView.doFail(t)
                    }
                })
    }
}

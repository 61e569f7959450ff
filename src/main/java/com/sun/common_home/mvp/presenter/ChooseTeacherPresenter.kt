/*
 * Loads the list of people a leave request can be sent to and passes it to the view.
 * getLeavePerson reads token, p_id and u_id from shared preferences on every call and sends them
 * to the model's levelrecipients request. The result is routed through RxUtil.applySchedulers
 * bound to the view. A reply delivers its data list to doSuccess, and a failure is shown as a
 * toast.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.ChooseTeacherContract
import com.sun.common_home.mvp.model.entity.ChooseTeacherEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ChooseTeacherPresenter @Inject constructor(model: ChooseTeacherContract.Model, rootView: ChooseTeacherContract.View) :
        BasePresenter<ChooseTeacherContract.Model, ChooseTeacherContract.View>(model, rootView) {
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

    fun getLeavePerson() {
        val token = SPUtils.getInstance().getString("token")
        // These values are read per call, so a changed stored id is used by the next request. The
        // int becomes its decimal string, for example 5 becomes "5".
        val p_id = (SPUtils.getInstance().getInt("p_id")).toString()
        val uid = SPUtils.getInstance().getString("u_id")

        mModel.levelrecipients(p_id,uid,token).compose(RxUtil.applySchedulers(mRootView)).subscribe(object : ErrorHandleSubscriber<BaseBean<List<ChooseTeacherEntity>>>(mErrorHandler) {
            override fun onNext(t: BaseBean<List<ChooseTeacherEntity>>) {
                mRootView.doSuccess(t.data)
            }

            // This override does not call super, so the throwable's message is toasted in place of
            // the subscriber's default handling.
            override fun onError(t: Throwable) {
                ArmsUtils.toast(mApplication, t.message)
            }
        })
    }


}

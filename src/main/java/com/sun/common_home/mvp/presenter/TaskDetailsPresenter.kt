/*
 * Drives a task detail screen: it fetches a page of task details, posts a comment and sends a
 * like, each through the model and back to the view. Every method reads the token and p_id from
 * SPUtils at call time, so it uses the values stored at that moment, and getData also reads u_id.
 * Each request is composed with RxUtil.applySchedulers on the root view and subscribed with a
 * subscriber built on mErrorHandler. Success forwards data or the server message to a view
 * callback, and failure only shows a toast.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.TaskDetailsContract
import com.sun.common_home.mvp.model.entity.TaskDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class TaskDetailsPresenter @Inject
constructor(model: TaskDetailsContract.Model, rootView: TaskDetailsContract.View) :
        BasePresenter<TaskDetailsContract.Model, TaskDetailsContract.View>(model, rootView) {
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

    // p and pagesize are passed on as strings unchanged, and the response's data object goes to
    // doSuccess without any check.
    fun getData(task_id:String,p:String,pagesize:String){
        val token = SPUtils.getInstance().getString("token")
        val pId = SPUtils.getInstance().getInt("p_id").toString()
        val uId = SPUtils.getInstance().getString("u_id")
        mModel.parenttaskdetail(pId,uId,token,task_id,p,pagesize)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<TaskDetailsEntity>>(mErrorHandler){
                    override fun onNext(t: BaseBean<TaskDetailsEntity>) {
                        mRootView.doSuccess(t.data)
                    }

                    override fun onError(t: Throwable) {
                        ArmsUtils.toast(mApplication,t.message)
                    }

                })
    }

    // The commenter name comes from the stored parent info, and pId is sent in two argument
    // positions of taskcomment. p_name may be null and is passed on as is. On success the view
    // gets only the server message, not any data.
    fun taskComment(task_record_id:String,task_id:String,is_revert:String,comment:String,p_name:String?){
        val name = SPUtils.getInstance().parentInfo.name
        val token = SPUtils.getInstance().getString("token")
        val pId = SPUtils.getInstance().getInt("p_id").toString()
        mModel.taskcomment(pId,token,task_record_id,task_id,pId,name,is_revert,comment,p_name)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler){
                    override fun onNext(t: BaseBean<Any>) {
                        mRootView.doComment(t.message)
                    }

                    override fun onError(t: Throwable) {
                        ArmsUtils.toast(mApplication,t.message)
                    }

                })
    }

    // Like taskComment, this sends pId in two positions and reports only the response message,
    // here to doLicke.
    fun getLike(task_record_id:String,task_id:String,d_name:String){
        val token = SPUtils.getInstance().getString("token")
        val pId = SPUtils.getInstance().getInt("p_id").toString()
        mModel.taskgivelike(pId,token,task_record_id,task_id,d_name,pId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler){
                    override fun onNext(t: BaseBean<Any>) {
                        mRootView.doLicke(t.message)
                    }

                    override fun onError(t: Throwable) {
                        ArmsUtils.toast(mApplication,t.message)
                    }

                })
    }
}

/*
 * Loads a grouped list from the model and flattens it for the view. getMailList reads p_id, token
 * and c_id from SPUtils and passes them with type to patriarchmessage, with threading applied
 * through RxUtil.applySchedulers. The response is a list of ParentMailListEntity groups. Each
 * group becomes a title section followed by one section per entry, and the flat list goes to
 * doSuccess; an empty or missing result sends null instead. The injected fields must be set before
 * getMailList runs, since the subscriber uses mErrorHandler and mApplication.
 */
package com.sun.common_mail.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mail.mvp.contract.CreateGroupsContract
import com.sun.common_mail.mvp.model.entity.ParentMailListEntity
import com.sun.common_mail.mvp.model.entity.ParentMailListSection
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CreateGroupsPresenter @Inject
constructor(model: CreateGroupsContract.Model, rootView: CreateGroupsContract.View)
    : BasePresenter<CreateGroupsContract.Model, CreateGroupsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 允许销毁p层方法
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 获取消息列表
     */
    fun getMailList(type: String) {
        val p_id = SPUtils.getInstance().getInt("p_id").toString()
        val token = SPUtils.getInstance().getString("token")
        val c_id = SPUtils.getInstance().getString("c_id")
        // A new list is made for each call; clearing it in onNext stops a repeated emission from
        // appending to earlier rows.
        val dataSource: MutableList<ParentMailListSection> = ArrayList()
        mModel.patriarchmessage(p_id, token, c_id, type)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<List<ParentMailListEntity>>>(mErrorHandler) {
                    override fun onNext(t: BaseBean<List<ParentMailListEntity>>) {
                        dataSource.clear()
                        if (t.data.isNullOrEmpty()) {
                            mRootView.doSuccess(null)
                        } else {
                            // Destructuring follows the data-class order, t then data. Two groups
                            // of 3 and 2 entries give 7 sections: title, 3 entries, title, 2
                            // entries.
                            for ((title, data1) in t.data!!) {
                                dataSource.add(ParentMailListSection(true, title, false))
                                for (dataBean in data1) {
                                    dataSource.add(ParentMailListSection(dataBean))
                                }
                            }
                            mRootView.doSuccess(dataSource)

                        }
                    }

                    // Overrides onError without calling super, so failures only show their message
                    // as a toast.
                    override fun onError(t: Throwable) {
                        ArmsUtils.toast(mApplication, t.message)
                    }

                })
    }


}

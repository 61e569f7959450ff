/*
 * Loads a grouped list from the model and flattens it into sections for the view. getMailList
 * reads p_id, token and c_id from SPUtils and passes them with type to patriarchmessage. Each
 * returned group becomes a title section followed by its entries, and doSuccess receives the flat
 * list, or null when the result is empty or missing. For any type other than "0", each entry is
 * copied with only tel, avatar, d and name kept. The injected fields must be set before
 * getMailList runs.
 */
package com.sun.common_mail.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mail.mvp.contract.ParentMailListContract
import com.sun.common_mail.mvp.model.entity.ParentMailListEntity
import com.sun.common_mail.mvp.model.entity.ParentMailListSection
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ParentMailListPresenter @Inject
constructor(model: ParentMailListContract.Model, rootView: ParentMailListContract.View)
    : BasePresenter<ParentMailListContract.Model, ParentMailListContract.View>(model, rootView) {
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
        val dataSource: MutableList<ParentMailListSection> = ArrayList()
        mModel.patriarchmessage(p_id, token, c_id, type)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<List<ParentMailListEntity>>>(mErrorHandler) {
                    override fun onNext(t: BaseBean<List<ParentMailListEntity>>) {
                        // Clears this call's list so a repeated emission does not append to
                        // earlier rows.
                        dataSource.clear()
                        if (t.data.isNullOrEmpty()) {
                            mRootView.doSuccess(null)
                        } else {
                            // Components come in the data-class order, t then data, so one group
                            // of 2 entries yields 3 sections.
                            for ((title, data1) in t.data!!) {
                                dataSource.add(ParentMailListSection(true, title, false))
                                for (dataBean in data1!!) {
                                    // Only the exact string "0" keeps the whole entry; every other
                                    // type takes the copying branch.
                                    if (type == "0") {
                                        dataSource.add(ParentMailListSection(dataBean))
                                    } else {
                                        // The copy takes the defaults for every other field, so
                                        // p_id becomes 0 and relation, u_name, pname and pavatar
                                        // become null. For example, an entry with p_id 5 is shown
                                        // with p_id 0.
                                        dataSource.add(ParentMailListSection( ParentMailListEntity.DataBean(
                                                tel=dataBean.tel,avatar=dataBean.avatar,d=dataBean.d,name=dataBean.name)))
                                    }
                                }
                            }
                            mRootView.doSuccess(dataSource)

                        }
                    }

                    // Does not call super, so failures only surface as a toast of the message.
                    override fun onError(t: Throwable) {
                        ArmsUtils.toast(mApplication, t.message)
                    }

                })
    }


}

/*
 * Fetches one page of notices for the signed-in user and hands them to the view. getNotice reads
 * the token, p_id and m_id stored in SPUtils and passes them with the paging values to the model's
 * pnoticelist request. RxUtil.applySchedulers, bound to the view, sets the threads the request
 * runs and is observed on. A reply gives the view the notice list and a total page count, and a
 * failure shows a toast.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.NoticeContract
import com.sun.common_home.mvp.model.entity.NoticeListEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class NoticePresenter @Inject constructor(
    model: NoticeContract.Model,
    rootView: NoticeContract.View
) : BasePresenter<NoticeContract.Model, NoticeContract.View>(model, rootView) {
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


    /**
     * page goes to the request unchanged. pageSize is sent as text and is also the int divisor
     * given to getTotalPage, so both use the same value.
     */
    fun getNotice(page: String, pageSize: Int) {
        val token = SPUtils.getInstance().getString("token")
        // p_id is stored as an int and sent as text, so a stored 12 becomes "12".
        val p_id = SPUtils.getInstance().getInt("p_id").toString()
        val m_id = SPUtils.getInstance().getString("m_id")
        mModel.pnoticelist(p_id, token, m_id, page, pageSize.toString()).compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<List<NoticeListEntity>>>(mErrorHandler) {
                override fun onNext(t: BaseBean<List<NoticeListEntity>>) {
                    // t.data goes to the view as it arrives. Unlike ParentChildPresenter, no null
                    // check is made here.
                    mRootView.doSuccess(t.data, t.getTotalPage(pageSize))
                }
                // On failure the view gets no doSuccess call. Only a toast with the throwable's
                // message is shown.
                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)

                }
            })
    }
}

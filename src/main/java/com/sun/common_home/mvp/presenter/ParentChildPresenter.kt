/*
 * Loads one page of parent records, filtered by status, for a fragment's view. getData reads five
 * stored values from SPUtils (token, c_id, p_id, u_id, m_id) and sends them with the filter and
 * paging values to the model's parentunderway request. Threading comes from
 * RxUtil.applySchedulers, bound to the view. A reply is unwrapped into its list and a page count.
 * A reply with no data becomes an empty result rather than a crash, and a failure only shows a
 * toast.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.ParentChildContract
import com.sun.common_home.mvp.model.entity.ParentEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class ParentChildPresenter @Inject constructor(
    model: ParentChildContract.Model,
    rootView: ParentChildContract.View
) : BasePresenter<ParentChildContract.Model, ParentChildContract.View>(model, rootView) {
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
     * pageSize must parse as an int. It is converted with toInt in onNext, so a non-numeric value
     * throws there instead of reaching the view.
     */
    fun getData(status: String, pageIndex: String, pageSize: String) {
        val token = SPUtils.getInstance().getString("token")
        val c_id = SPUtils.getInstance().getString("c_id")
        // p_id is kept as an int in preferences, unlike the other ids, and is turned into text for
        // the request.
        val p_id = SPUtils.getInstance().getInt("p_id").toString()
        val u_id = SPUtils.getInstance().getString("u_id")
        val m_id = SPUtils.getInstance().getString("m_id")
        // The argument order must match the model's parentunderway signature. Every argument is a
        // String, so a swapped pair still compiles.
        mModel.parentunderway(p_id, token, m_id, status, u_id, c_id, pageIndex, pageSize)
            .compose(RxUtil.applySchedulers(mRootView)).subscribe(object : ErrorHandleSubscriber<BaseBean<ParentEntity>>(mErrorHandler) {
                override fun onNext(t: BaseBean<ParentEntity>) {
                    // With no data in the reply, the view receives a null list and 0 pages, so it
                    // must accept a null list.
                    if (t.data==null){
                        mRootView.doSuccess(null,0)
                    }else{
                        // Only the list inside ParentEntity is passed on. The page count comes
                        // from the wrapper using the same pageSize that was sent.
                        mRootView.doSuccess(t.data.list,t.getTotalPage(pageSize.toInt()))
                    }
                }
                // The view gets no callback on failure, only the toast.
                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }


}

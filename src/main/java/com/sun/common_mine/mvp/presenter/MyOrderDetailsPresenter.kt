/*
 * Loads one order's details: getOrder reads the stored login values, sends them with the order id
 * through the model's porderdetail request, and hands the result to the view or toasts the error.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.mvp.contract.MyOrderDetailsContract
import com.sun.common_mine.mvp.model.entity.OrderDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MyOrderDetailsPresenter @Inject constructor(model: MyOrderDetailsContract.Model, rootView: MyOrderDetailsContract.View) :
    BasePresenter<MyOrderDetailsContract.Model, MyOrderDetailsContract.View>(model, rootView) {
    /**
     * Field-injected after construction; getOrder relies on mErrorHandler and mApplication being
     * set by then.
     */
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
     * The order whose id MyPurchaseActivity passed, sent as j.
     */
    fun getOrder(id: String) {
        // Read fresh on each call, so a token changed elsewhere is used on the next request.
        val token = SPUtils.getInstance().getString("token")
        val pId = SPUtils.getInstance().getInt("p_id").toString()
        val uId = SPUtils.getInstance().getString("u_id")
        // All four are Strings, so a swapped order still compiles; keep pId, token, uId, id in the
        // order porderdetail declares.
        mModel.porderdetail(pId, token, uId, id)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<OrderDetailsEntity>>(mErrorHandler) {
                override fun onNext(t: BaseBean<OrderDetailsEntity>) {
                    mRootView.doSuccess(t.data)
                }
                // No super call, so the toast is the only error handling here; a null message is
                // passed on as is.
                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }
}

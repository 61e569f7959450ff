/*
 * Loads the stored child's orders page by page: getOrder sends the login values with page and size
 * through pbangaccount, then gives the view the list and a page count from getTotalPage.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.mvp.contract.MyPurchaseContract
import com.sun.common_mine.mvp.model.entity.MyOrderEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MyPurchasePresenter @Inject constructor(model: MyPurchaseContract.Model, rootView: MyPurchaseContract.View) :
    BasePresenter<MyPurchaseContract.Model, MyPurchaseContract.View>(model, rootView) {
    /**
     * Injected after construction, before getOrder can use mErrorHandler or mApplication.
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
     * One page of the orders of the stored child (u_id). pageSize is sent as text but kept as an
     * Int for the page count.
     */
    fun getOrder(page: String, pageSize: Int) {
        // Read on each call, so every page request uses the current stored login.
        val token = SPUtils.getInstance().getString("token")
        val pId = SPUtils.getInstance().getInt("p_id").toString()
        val uId = SPUtils.getInstance().getString("u_id")
        // Argument order must match pbangaccount's declaration; every argument is a String, so a
        // mix-up compiles but sends the wrong fields.
        mModel.pbangaccount(pId, token, uId, page, pageSize.toString())
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<List<MyOrderEntity>>>(mErrorHandler) {
                override fun onNext(t: BaseBean<List<MyOrderEntity>>) {
                    // The same pageSize that was sent derives the page count, so the two stay
                    // consistent.
                    mRootView.doSuccess(t.data, t.getTotalPage(pageSize))
                }
                // Overrides without super, so only the toast runs and doSuccess is not called.
                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }
}

/*
 * Fetches one page of medication records for the signed-in user and passes the list and a page
 * count to the view. getData reads token, p_id and u_id from SPUtils, calls the model with the
 * page and the page size, and subscribes on RxUtil's view-bound schedulers. Errors become a toast
 * built with the injected Application.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.MedicationRegistrationContract
import com.sun.common_home.mvp.model.entity.MedicationEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MedicationRegistrationPresenter @Inject constructor(model: MedicationRegistrationContract.Model, rootView: MedicationRegistrationContract.View) :
    BasePresenter<MedicationRegistrationContract.Model, MedicationRegistrationContract.View>(model, rootView) {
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

    fun getData(page:String,pageSize:Int) {
        val token = SPUtils.getInstance().getString("token")
        val pId = SPUtils.getInstance().getInt("p_id").toString()
        val uId = SPUtils.getInstance().getString("u_id")
        // The argument order is pId, token, uId, then the page, then the size converted from Int,
        // because every model parameter is a String.
        mModel.lookmedicine(pId, token, uId,page, pageSize.toString())
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object :ErrorHandleSubscriber<BaseBean<List<MedicationEntity>>>(mErrorHandler){
                override fun onNext(t: BaseBean<List<MedicationEntity>>) {
                    // The total page count is computed from the response using the same pageSize
                    // sent in the request, so the count matches the page size the request asked
                    // for.
                    mRootView.doSuccess(t.data,t.getTotalPage(pageSize))
                }

                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }
}

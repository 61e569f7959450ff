/*
 * Fetches the illness list for the saved user and passes it to the view. find takes no input. It
 * reads token and p_id from SPUtils, requests illness from the model and sends the stream through
 * RxUtil.applySchedulers with the view. The response data goes unchanged to doSuccess. A failure
 * ends the request with a toast of the error message and no view callback.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.mvp.contract.DiseaseContract
import com.sun.common_mine.mvp.model.entity.DiseaseEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class DiseasePresenter @Inject constructor(model: DiseaseContract.Model, rootView: DiseaseContract.View) : BasePresenter<DiseaseContract.Model, DiseaseContract.View>(model, rootView) {

     @Inject
     lateinit var  mErrorHandler: RxErrorHandler

     @Inject
     lateinit var  mApplication: Application

     @Inject
     lateinit var mImageLoader: ImageLoader

     @Inject
     lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }



    fun find() {
        val token = SPUtils.getInstance().getString("token")
        // The int preference is sent as its decimal text, so 12 becomes "12".
        val pId = SPUtils.getInstance().getInt("p_id").toString()
        mModel.illness(pId,token)
                .compose<BaseBean<List<DiseaseEntity>>>(RxUtil.applySchedulers(mRootView)).subscribe(object :
                ErrorHandleSubscriber<BaseBean<List<DiseaseEntity>>>(mErrorHandler) {
            override fun onNext(t: BaseBean<List<DiseaseEntity>>) {
                mRootView.doSuccess(t.getData());
            }
            // This override does not call super, so the injected error handler is never reached
            // from here.
            override fun onError(t: Throwable) {
                ArmsUtils.toast(mApplication,t.message)
            }
        })
    }

}

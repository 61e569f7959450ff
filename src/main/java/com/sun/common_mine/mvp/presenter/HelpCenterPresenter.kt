/*
 * Loads the help-center category list for the saved user and hands it to the view. getHelpCenter
 * reads token and p_id from SPUtils, calls help_cate on the model and forwards the response data
 * to doSuccess. Dagger sets the lateinit fields after the constructor runs, so a request must not
 * start until injection has finished.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.mvp.contract.HelpCenterContract
import com.sun.common_mine.mvp.model.entity.HelpCenterEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class HelpCenterPresenter @Inject constructor(model: HelpCenterContract.Model, rootView: HelpCenterContract.View) : BasePresenter<HelpCenterContract.Model, HelpCenterContract.View>(model, rootView) {

     /**
      * This is the handler given to the ErrorHandleSubscriber in getHelpCenter. Reading it before
      * injection throws UninitializedPropertyAccessException.
      */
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



    fun getHelpCenter() {
        val token = SPUtils.getInstance().getString("token")
        // The int preference is turned into text for the request, so 3 becomes "3".
        val pId = SPUtils.getInstance().getInt("p_id").toString()
        mModel.help_cate(pId,token)
                .compose<BaseBean<List<HelpCenterEntity>>>(RxUtil.applySchedulers(mRootView)).subscribe(object :
                ErrorHandleSubscriber<BaseBean<List<HelpCenterEntity>>>(mErrorHandler) {
            override fun onNext(t: BaseBean<List<HelpCenterEntity>>) {
                mRootView.doSuccess(t.getData());
            }

            // This replaces the subscriber's default error routing without calling super, so the
            // user sees only the throwable's message.
            override fun onError(t: Throwable) {
                ArmsUtils.toast(mApplication,t.message)
            }
        })
    }

}

/*
 * Sends a password change for the saved user and shows the server's reply message. find reads the
 * token and p_id saved in SPUtils and calls user_uppwd on the model. When a response arrives, it
 * passes the message, not the data, to the view's doSuccess. Errors bypass the injected
 * RxErrorHandler and appear only as a toast.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.mvp.contract.ChangePasswordContract
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ChangePasswordPresenter @Inject constructor(model: ChangePasswordContract.Model, rootView: ChangePasswordContract.View) : BasePresenter<ChangePasswordContract.Model, ChangePasswordContract.View>(model, rootView) {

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



    fun find(pwd1: String, pwd2: String) {

        val token = SPUtils.getInstance().getString("token")
        val pId = SPUtils.getInstance().getInt("p_id").toString()
        // pwd1 goes in third place and pwd2 fills both of the last two places, so pwd1 "a" and
        // pwd2 "b" send "a", "b", "b".
        mModel.user_uppwd(pId,token,pwd1,pwd2,pwd2)
                .compose<BaseBean<Any>>(RxUtil.applySchedulers(mRootView)).subscribe(object :
                ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(t: BaseBean<Any>) {
                mRootView.doSuccess(t.getMessage());
            }

            // This override does not call super, so the toast text is the only error feedback.
            override fun onError(t: Throwable) {
                ArmsUtils.toast(mApplication,t.message)
            }
        })
    }

}

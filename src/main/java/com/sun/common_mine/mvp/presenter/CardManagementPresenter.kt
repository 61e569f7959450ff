/*
 * Loads the help-document entries for one id and hands them to the view. getHelpSub reads the
 * saved token and p_id from SPUtils and asks the model for the documents of that id. The
 * response's data goes straight to doSuccess, and a failure is shown only as a toast. The model
 * and view arrive through the constructor, and Dagger sets the other fields after construction, so
 * none of them may be read from the constructor.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.mvp.contract.CardManagementContract
import com.sun.common_mine.mvp.model.entity.HelpCenterSubEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class CardManagementPresenter @Inject constructor(model: CardManagementContract.Model, rootView: CardManagementContract.View) : BasePresenter<CardManagementContract.Model, CardManagementContract.View>(model, rootView) {

     /**
      * Passed to the subscriber in getHelpSub, but the overridden onError there does not call
      * super, so this handler's own error handling is skipped.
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



    fun getHelpSub(id: String) {
        val token = SPUtils.getInstance().getString("token")
        // p_id is stored as an int and sent as text, so 7 becomes "7".
        val pId = SPUtils.getInstance().getInt("p_id").toString()
        mModel.help_document(pId,token,id)
                .compose<BaseBean<List<HelpCenterSubEntity>>>(RxUtil.applySchedulers(mRootView)).subscribe(object :
                ErrorHandleSubscriber<BaseBean<List<HelpCenterSubEntity>>>(mErrorHandler) {
            override fun onNext(t: BaseBean<List<HelpCenterSubEntity>>) {
                mRootView.doSuccess(t.getData());
            }

            // Only the throwable's message reaches the user, and the view gets no callback.
            override fun onError(t: Throwable) {
                ArmsUtils.toast(mApplication,t.message)
            }
        })
    }

}

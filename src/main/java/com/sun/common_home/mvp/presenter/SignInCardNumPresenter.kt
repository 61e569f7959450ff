/*
 * Binds an attendance card number to the current user and checks whether a card is already bound,
 * reporting each result to the view. The session values are read once into fields when the
 * presenter is created and reused by both requests. getDatas sends the number and passes the
 * server message to doSuccess; checkNum passes the returned SignNumEntity to doCheck. Errors in
 * either call only show a toast.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.SignInCardNumContract
import com.sun.common_home.mvp.model.entity.SignNumEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SignInCardNumPresenter @Inject constructor(
    model: SignInCardNumContract.Model,
    rootView: SignInCardNumContract.View
) : BasePresenter<SignInCardNumContract.Model, SignInCardNumContract.View>(model, rootView) {

    override fun onDestroy() {
        super.onDestroy()
    }

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Read during construction, so a token or id saved after the presenter exists is not seen by
     * its requests.
     */
    private val token = SPUtils.getInstance().getString("token")
    private val p_id = SPUtils.getInstance().getInt("p_id").toString()
    private val uid = SPUtils.getInstance().getString("u_id")

    fun getDatas(number: String) {

        // Arguments go as p_id, token, uid, number, with token before uid, and must match the
        // model's signature.
        mModel.bandattendancecard(p_id, token, uid, number)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<String>>(mErrorHandler) {
                override fun onNext(s: BaseBean<String>) {
                    // Only the message is shown; the String data in the body is ignored.
                    mRootView.doSuccess(s.message)
                }

                override fun onError(t: Throwable) {
                    // super.onError is not called, so mErrorHandler never sees this error.
                    ArmsUtils.toast(mApplication, t.message)

                }

            })
    }

    fun checkNum() {
        mModel.isbandattendancecard(p_id, token, uid).compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<SignNumEntity>>(mErrorHandler) {
                override fun onNext(signNumEntityBaseBean: BaseBean<SignNumEntity>) {
                    // data is handed to the view as received, with no null check here.
                    mRootView.doCheck(signNumEntityBaseBean.data)
                }

                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }
}

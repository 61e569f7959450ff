/*
 * Links an external account id to the current user by sending it through the model's pbangaccount
 * request, together with a stored user id and token. Both stored values are read from SPUtils when
 * the presenter is constructed, so a login after that is not seen. The request runs through
 * RxUtil's scheduler transformer tied to the view. A reply passes its message to the view's
 * doSuccess, and a failure becomes a toast.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.mvp.contract.AccountManagementContract
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AccountManagementPresenter @Inject constructor(model: AccountManagementContract.Model, rootView: AccountManagementContract.View) :
    BasePresenter<AccountManagementContract.Model, AccountManagementContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    private val token = SPUtils.getInstance().getString("token")
    /**
     * p_id is stored as an int and turned into text because the request takes strings.
     */
    private val p_id = SPUtils.getInstance().getInt("p_id").toString()

    override fun onDestroy() {
        super.onDestroy()
    }

    fun bind(openId: String, ty: String) {
        mModel.pbangaccount(p_id, token, openId, ty)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    mRootView.doSuccess(t.message)
                }

                // This does not call super, so the injected RxErrorHandler is skipped and the user
                // sees only a toast with the throwable's message.
                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }
}

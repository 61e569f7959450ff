/*
 * Sends pick-up contact requests for the signed-in user and reports the server's reply to the
 * view. The user's token, p_id and u_id are read from shared preferences once, when the presenter
 * is constructed, and both requests reuse them. Each request goes through RxUtil.applySchedulers
 * bound to the view. One anonymous subscriber per request forwards a success to the view and
 * toasts the throwable's message on failure.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.ChoiceRelationContract
import com.sun.common_home.mvp.model.entity.PickUpListEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ChoiceRelationPresenter @Inject constructor(model: ChoiceRelationContract.Model, rootView: ChoiceRelationContract.View) :
        BasePresenter<ChoiceRelationContract.Model, ChoiceRelationContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Property initializers run once per presenter instance, so a token stored after construction
     * is not seen until a new presenter is injected.
     */
    private val token = SPUtils.getInstance().getString("token")
    /**
     * The stored int becomes its decimal text, for example 12 becomes "12", because the model
     * takes p_id as a string.
     */
    private val p_id = SPUtils.getInstance().getInt("p_id").toString() + ""
    private val uid = SPUtils.getInstance().getString("u_id")
    override fun onDestroy() {
        super.onDestroy()

    }

    fun addPickUp(relation: String, tel: String) {
        // relation and tel follow the three stored identifiers, and on success only the reply's
        // message reaches the view.
        mModel.addpickup(p_id, uid, token, relation, tel).compose(RxUtil.applySchedulers(mRootView)).subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {

            override fun onNext(t: BaseBean<Any>) {
                mRootView.doSuccess(t.message)
            }

            // This override does not call super, so the throwable's message is toasted in place of
            // the subscriber's default handling.
            override fun onError(t: Throwable) {
                ArmsUtils.toast(mApplication, t.message)
            }
        })
    }
    fun setPickUp(){
        // Asks for the pick-up list with the same stored identifiers and hands the reply's data
        // list to doPickList.
        mModel.setpick(p_id, uid,token).compose(RxUtil.applySchedulers(mRootView)).subscribe(object : ErrorHandleSubscriber<BaseBean<List<PickUpListEntity>>>(mErrorHandler) {

            override fun onNext(t: BaseBean<List<PickUpListEntity>>) {
                mRootView.doPickList(t.data)
            }

            override fun onError(t: Throwable) {
                ArmsUtils.toast(mApplication, t.message)
            }
        })
    }
}

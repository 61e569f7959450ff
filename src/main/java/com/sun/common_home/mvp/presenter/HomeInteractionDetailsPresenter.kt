/*
 * Presenter for an interaction detail screen: it loads an item's details, sends a like and posts a
 * comment. The user's id, name, avatar, token and c_id are read from preferences once, at
 * construction, and added to every model request. Each request runs through RxUtil's scheduler
 * transformer. On success it calls its own view callback: detail data goes to doHomeDetails, and
 * the server message goes to doLike or doComment. On failure it only shows a toast, so the view
 * gets no failure callback.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.HomeInteractionDetailsContract
import com.sun.common_home.mvp.model.entity.HomeInteractionDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class HomeInteractionDetailsPresenter @Inject constructor(model: HomeInteractionDetailsContract.Model, rootView: HomeInteractionDetailsContract.View) :
        BasePresenter<HomeInteractionDetailsContract.Model, HomeInteractionDetailsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler;
    @Inject
    lateinit var mApplication: Application;
    @Inject
    lateinit var mImageLoader: ImageLoader;
    @Inject
    lateinit var mAppManager: AppManager;

    /**
     * p_id, name and avatar come from the stored user object, while token and c_id are read by
     * key; a user's later login change is not seen by this instance.
     */
    private val p_id = SPUtils.getInstance().getUser().p_id.toString()
    private val token = SPUtils.getInstance().getString("token")
    private val name = SPUtils.getInstance().getUser().p_name
    private val cid = SPUtils.getInstance().getString("c_id")
    private val img = SPUtils.getInstance().getUser().avatar
    override fun onDestroy() {
        super.onDestroy();
    }

    /**
     * id selects the item; only the data field of the response reaches the view.
     */
    fun getHomeDetails(id: String) {
        mModel.homedetail(p_id, token, id).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<HomeInteractionDetailsEntity>>(mErrorHandler) {
                    // super.onError is not called, so the toast is the only feedback and the view
                    // is never told the load failed.
                    override fun onError(t: Throwable) {
                        ArmsUtils.toast(mApplication, t.message)
                    }

                    override fun onNext(t: BaseBean<HomeInteractionDetailsEntity>) {
                        mRootView.doHomeDetails(t.data)
                    }
                })
    }

    /**
     * p_id is sent twice, once with the token and once with name and avatar as the user who likes,
     * and c_id is added; the view gets the server's message, not data.
     */
    fun getlike(id: String) {
        mModel.homelike(p_id, token, cid, id, p_id, name, img).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        ArmsUtils.toast(mApplication, t.message)
                    }

                    override fun onNext(t: BaseBean<Any>) {
                        mRootView.doLike(t.message)
                    }

                })
    }

    /**
     * Inside the callbacks below, t means the callback argument, not the String parameter t, which
     * is used only in the request. The request sends hpid and hname before the nullable fid, an
     * order that differs from this method's parameters.
     */
    fun getComment(id: String, t: String, comment: String, fid: String?, hpid: String, hname: String) {
        mModel.homecomment(p_id, token, id, t, p_id, name, img, comment, hpid, hname, fid)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        ArmsUtils.toast(mApplication, t.message)
                    }

                    override fun onNext(t: BaseBean<Any>) {
                        mRootView.doComment(t.message)
                    }

                })
    }
}

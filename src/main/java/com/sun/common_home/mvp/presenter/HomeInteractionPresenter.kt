/*
 * Loads the home interaction list and sends like requests for the signed-in user, handing the
 * results to the view. Session values are read from SPUtils once, when the presenter is built.
 * Each request method passes them to the model, applies RxUtil's scheduler transformer bound to
 * the view, and subscribes with an ErrorHandleSubscriber. On success the data goes to doSuccess
 * and the message goes to doLike. On error the throwable's message is only shown as a toast.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.HomeInteractionContract
import com.sun.common_home.mvp.model.entity.HomeListEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class HomeInteractionPresenter @Inject constructor(model: HomeInteractionContract.Model, rootView: HomeInteractionContract.View) :
    BasePresenter<HomeInteractionContract.Model, HomeInteractionContract.View>(model, rootView) {

    /**
     * Field-injected after construction, so it must not be read from the constructor or from
     * property initializers.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * These vals are initialized once, when the presenter is constructed, so a later change to
     * these preference keys is not seen by this instance.
     */
    private val uid = SPUtils.getInstance().getString("u_id")
    private val m_id = SPUtils.getInstance().getString("m_id")
    private val c_id = SPUtils.getInstance().getString("c_id")
    private val p_id = SPUtils.getInstance().user.p_id.toString()
    private val token = SPUtils.getInstance().getString("token")
    private val name = SPUtils.getInstance().user.p_name
    private val img = SPUtils.getInstance().user.avatar

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sends all five cached session values to phomelist and passes the response's data field to
     * the view as is.
     */
    fun getHomelist() {
        mModel.phomelist(p_id, token, m_id, uid, c_id)
            .compose<BaseBean<List<HomeListEntity>>>(RxUtil.applySchedulers<BaseBean<List<HomeListEntity>>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<List<HomeListEntity>>>(mErrorHandler) {
                override fun onNext(t: BaseBean<List<HomeListEntity>>) {
                    mRootView.doSuccess(t.data)
                }

                // No failure callback reaches the view here, so the view only learns of an error
                // through the toast.
                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }

    /**
     * id is the only per-call input, and the rest comes from the cached session fields.
     */
    fun getlike(id: String) {
        mModel.homelike(p_id, token, c_id, id, p_id, name, img)
            .compose<BaseBean<Any>>(RxUtil.applySchedulers<BaseBean<Any>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    // Only the response's message text reaches the view, and the data is ignored.
                    mRootView.doLike(t.message)
                }

                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }

}

/*
 * Drives the home fragment: it fetches the child list, notices, banner slides and a jurisdiction
 * result for a given type, and sends each result to its own view callback. The fields token, p_id
 * and m_id are read from SPUtils once at construction and reused by each request, while
 * getBabayList re-reads m_id and getBuy reads u_id at call time. Each request goes through the
 * model, then RxUtil's scheduler transformer bound to the view, then an ErrorHandleSubscriber. On
 * error, the view's doFail is called first and then a toast is shown. The four methods do not
 * depend on one another, so callers may invoke them in any order.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.HomeContract
import com.sun.common_home.mvp.model.entity.BabyListEntity
import com.sun.common_home.mvp.model.entity.BannerEntity
import com.sun.common_home.mvp.model.entity.NoticeEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class HomePresenter @Inject constructor(model: HomeContract.Model, rootView: HomeContract.View) :
    BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {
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
     * The value is stored as an int and turned into its decimal text, for example 42 becomes "42".
     */
    private val p_id = SPUtils.getInstance().getInt("p_id").toString() + ""
    private val m_id = SPUtils.getInstance().getString("m_id")


    override fun onDestroy() {
        super.onDestroy()
    }

    fun getBabayList() {
        // Reading m_id again on each call means a value changed after construction is used here,
        // while getNotice and getBuy still use the cached field.
        val mId = SPUtils.getInstance().getString("m_id")

        mModel.childlist(p_id, token, mId)
            .compose<BaseBean<List<BabyListEntity>>>(RxUtil.applySchedulers<BaseBean<List<BabyListEntity>>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<List<BabyListEntity>>>(mErrorHandler) {
                override fun onNext(t: BaseBean<List<BabyListEntity>>) {
                    mRootView.doSuccess(t.data)
                }

                override fun onError(t: Throwable) {
                    // Every request in this class handles errors the same way: it tells the view
                    // first, then toasts the throwable's message.
                    mRootView.doFail(t)
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }


    fun getNotice() {
        mModel.pnotice(p_id, token, m_id)
            .compose<BaseBean<List<NoticeEntity>>>(RxUtil.applySchedulers<BaseBean<List<NoticeEntity>>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<List<NoticeEntity>>>(mErrorHandler) {
                override fun onNext(t: BaseBean<List<NoticeEntity>>) {
                    mRootView.doNotice(t.data)
                }

                override fun onError(t: Throwable) {
                    mRootView.doFail(t)
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }

    fun getBanner() {
        // The third argument is always the constant "1", so only p_id and token differ between
        // calls.
        mModel.slideshow(p_id, token, "1")
            .compose<BaseBean<List<BannerEntity>>>(RxUtil.applySchedulers<BaseBean<List<BannerEntity>>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<List<BannerEntity>>>(mErrorHandler) {
                override fun onNext(t: BaseBean<List<BannerEntity>>) {
                    mRootView.doBanner(t.data)
                }

                override fun onError(t: Throwable) {
                    mRootView.doFail(t)
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }

    fun getBuy(type: String) {
        // u_id is read fresh on each call and passed as the third argument to jurisdiction, next
        // to the cached m_id and the caller's type.
        val scholl_id = SPUtils.getInstance().getString("u_id")
        mModel.jurisdiction(p_id, token, scholl_id, m_id, type)
            .compose<BaseBean<Any>>(RxUtil.applySchedulers<BaseBean<Any>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    // Only the response message reaches doBuy, and the data is ignored.
                    mRootView.doBuy(t.message)
                }

                override fun onError(t: Throwable) {
                    mRootView.doFail(t)
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }

}

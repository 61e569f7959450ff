/*
 * Loads the course details list for a video details screen. The init block reads p_id, token and
 * m_id from SPUtils once, when the presenter is built, so the presenter keeps using those values
 * even if the stored ones change later. getStudy passes p_id and token, plus the caller's did and
 * type, to the model's coursed. The result list goes to the view; on failure only a toast with the
 * exception message is shown.
 */
package com.valvivo.parent.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.component.commonres.entity.CoursedetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import com.valvivo.parent.mvp.contract.VidoDetailsContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class VidoDetailsPresenter @Inject
constructor(model: VidoDetailsContract.Model, rootView: VidoDetailsContract.View) :
    BasePresenter<VidoDetailsContract.Model, VidoDetailsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    private val p_id: String
    private val token: String
    private val mid: String?
    init {
        // The init block uses only SPUtils and none of the lateinit fields, because Dagger sets
        // injected fields only after the constructor returns.
        val sutils = SPUtils.getInstance()
        val user = sutils.user
         // p_id is turned into a String here so that each request can pass it as is.
         p_id = user.p_id.toString()
         token = SPUtils.getInstance().getString("token")
         mid = SPUtils.getInstance().getString("m_id")
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    fun getStudy(did:String,type:String) {

        // Every call reuses the p_id and token read at construction; only did and type change from
        // call to call.
        mModel.coursed(p_id,token,did,type)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<List<CoursedetailsEntity>>>(mErrorHandler) {

                override fun onNext(t: BaseBean<List<CoursedetailsEntity>>) {
                    mRootView.doSuccess(t.data)
                }
                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication,t.message)
                }
            })
    }
}

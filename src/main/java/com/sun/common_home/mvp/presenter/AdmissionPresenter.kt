/*
 * Sends admission requests for the user and passes the results to the admission view. Each public
 * method makes one AdmissionContract.Model call with the stored p_id and token. It runs that call
 * on schedulers tied to the view through RxUtil.applySchedulers and subscribes with an
 * ErrorHandleSubscriber. Successful responses go to the matching view callback, and both
 * gardenapply overloads show a toast with the error message on failure.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.AdmissionContract
import com.sun.common_home.mvp.model.entity.GardenPlaceEntity
import com.sun.common_home.mvp.model.entity.GardenStatusEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AdmissionPresenter @Inject constructor(model: AdmissionContract.Model, rootView: AdmissionContract.View) :
    BasePresenter<AdmissionContract.Model, AdmissionContract.View>(model, rootView) {


    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Both values are read once, when the presenter is built, so later SPUtils changes are not
     * seen; p_id is read as an Int and turned into text.
     */
    private val token = SPUtils.getInstance().getString("token")
    private val p_id = SPUtils.getInstance().getInt("p_id").toString()



    /**
     * 用户提出入园申请
     */
    fun gardenapply(name:String,sex:String,t_tel:String,m_name:String,m_id:String,relation:String){

        // The model takes p_id and token first and m_id before name, so the arguments go in a
        // different order from this method's parameters.
        mModel.gardenapply(p_id,token,m_id,name,sex,t_tel,m_name,relation)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    // Only the response message reaches the view, not its data.
                    mRootView.gardenapply(t.message)
                }

                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication,t.message)
                }
            })
    }

    /**
     * 通过手机号获取申请和邀请列表
     */
    fun gardenapply(tel:String){

        mModel.telgarden(p_id,token,tel)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object :ErrorHandleSubscriber<Any?>(mErrorHandler){
                override fun onNext(t: Any) {
                    onNext(t as BaseBean<List<GardenPlaceEntity>>)
                }

                fun onNext(t:BaseBean<List<GardenPlaceEntity>>){

                    mRootView.telgarden(t.data)
                }

                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication,t.message)
                }

            })
    }

    /**
     * 获取用户的等待审核的状态情况
     */
    fun getStatus(){

        mModel.applystatus(p_id,token)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object :ErrorHandleSubscriber<BaseBean<GardenStatusEntity>>(mErrorHandler){



                override fun onNext(t: BaseBean<GardenStatusEntity>) {


                    mRootView.applystatus(t.data)
                }

                // With this empty body, a failed status request reaches neither the view nor a
                // toast.
                override fun onError(t: Throwable) {
                }

            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}

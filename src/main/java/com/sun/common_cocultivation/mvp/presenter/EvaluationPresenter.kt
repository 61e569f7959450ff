/*
 * Drives an evaluation screen by reading what it needs from SPUtils (user id, a saved time, the
 * baby's birthday), making one model request per public method and handing the result to the view.
 * Every request is composed with RxUtil.applySchedulers(mRootView) and subscribed through an
 * ErrorHandleSubscriber built on the injected mErrorHandler. getEavluation and getEavluation2 both
 * report an EavluationEntity through doSuccess, so that callback alone does not show which of the
 * two produced it. getCommit reports through doCommit and getFeedBack through doFeedBack. The
 * injected fields are set after construction, so the constructor must not read them.
 */
package com.sun.common_cocultivation.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_cocultivation.mvp.contract.EvaluationContract
import com.sun.common_cocultivation.mvp.model.entity.Eavluation2Entity
import com.sun.common_cocultivation.mvp.model.entity.EavluationEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.TimeUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class EvaluationPresenter @Inject constructor(model: EvaluationContract.Model, rootView: EvaluationContract.View) :
        BasePresenter<EvaluationContract.Model, EvaluationContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()

    }

    fun getEavluation(sc_type: String, number: String) {
        // The birthday string is parsed with toLong and scaled by 1000 for both TimeUtils calls,
        // so a birthday that is not a whole number throws NumberFormatException here, before any
        // request starts.
        val str = SPUtils.getInstance().getBabyInfo().birthday
        val babyage = TimeUtils.getAgeYear(str.toLong() * 1000)

        var babymonth = TimeUtils.getAgeMonth(str.toLong() * 1000)
        // If getAgeMonth gives 0, it is raised to 1, so the request never sends "0" months. An age
        // of exactly 2 years goes out as age "2", month "1", while 2 years and 5 months is sent
        // unchanged.
        if (babymonth == 0)
            babymonth = 1

        mModel.index_parent(babyage.toString(),
                babymonth.toString(), sc_type, number)
                .compose<BaseBean<EavluationEntity>>(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<EavluationEntity>>(mErrorHandler) {
                    override fun onNext(eavluation: BaseBean<EavluationEntity>) {
                        //回传结果
                        mRootView.doSuccess(eavluation.data)
                    }

                    // Overriding onError without calling super means a failure reaches the user
                    // only as a toast of e.message, and the view gets no callback.
                    override fun onError(e: Throwable) {
                        ArmsUtils.toast(mApplication, e.message)
                    }
                })
    }

    fun getEavluation2(test_array: String) {
        mModel.question_parent(test_array).compose<BaseBean<EavluationEntity>>(RxUtil.applySchedulers(mRootView)).subscribe(object : ErrorHandleSubscriber<BaseBean<EavluationEntity>>(mErrorHandler) {
            override fun onNext(eavluation: BaseBean<EavluationEntity>) {
                //回传结果
                mRootView.doSuccess(eavluation.data)
            }

            override fun onError(e: Throwable) {
                ArmsUtils.toast(mApplication, e.message)
            }
        })
    }

    fun getFeedBack() {
        val u_id = SPUtils.getInstance().getString("u_id")
        val times = SPUtils.getInstance().getString("time")


        mModel.parent_feedback(u_id, times).compose<BaseBean<Any>>(RxUtil.applySchedulers(mRootView)).subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(o: BaseBean<Any>) {
                //回传结果
                mRootView.doFeedBack(o.getMessage())
            }

            override fun onError(e: Throwable) {
                ArmsUtils.toast(mApplication, e.message)
            }
        })
    }

    /*
     *测评结果提交
     */
    fun getCommit(timu: String, u_options: String, test_array: String, error: String?) {

        val u_id = SPUtils.getInstance().getString("u_id")
        val times = SPUtils.getInstance().getString("time")
        //获取宝宝年龄，并转换成月份
        val entity = SPUtils.getInstance().getBabyInfo()
        val birthday = entity.birthday
        // Age is sent in whole months, as years times 12 plus the month count: 2 years and 3
        // months gives "27". Unlike getEavluation, a month count of 0 is not raised here, so
        // exactly 1 year is sent as "12".
        val age = (TimeUtils.getAgeYear(birthday.toLong() * 1000) * 12
                + TimeUtils.getAgeMonth(birthday.toLong() * 1000)).toString()

        mModel.formula_parent(u_id, timu, u_options, times, age, test_array, error)
                .compose<BaseBean<Eavluation2Entity>>(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Eavluation2Entity>>(mErrorHandler) {
                    override fun onNext(response: BaseBean<Eavluation2Entity>) {
                        //回传结果
                        mRootView.doCommit(response.data)
                    }

                    override fun onError(e: Throwable) {
                        ArmsUtils.toast(mApplication, e.message)
                    }
                })
    }
}

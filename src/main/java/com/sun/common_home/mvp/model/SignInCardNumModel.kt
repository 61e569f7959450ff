/*
 * Handles attendance-card binding through the Api Retrofit service from the repository manager.
 * isbandattendancecard sends p_id, token and u_id and yields a SignNumEntity. bandattendancecard
 * also sends an attendance string and yields a String. The class holds no state, so the order of
 * the two calls is left to the presenter. Each returns an unsubscribed Observable.
 */
package com.sun.common_home.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.SignInCardNumContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.SignNumEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SignInCardNumModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), SignInCardNumContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun isbandattendancecard(
        p_id: String,
        token: String,
        u_id: String
    ): Observable<BaseBean<SignNumEntity>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).isbandattendancecard(p_id, token, u_id)
    }

    /**
     * attendance is sent exactly as given. No blank or format check happens here, so the caller
     * must validate it.
     */
    override fun bandattendancecard(
        p_id: String,
        token: String,
        u_id: String,
        attendance: String
    ): Observable<BaseBean<String>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).bandattendancecard(p_id, token, u_id, attendance)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Loads sign-in records by passing p_id, u_id, token and time to Api.signrecord on the repository
 * manager's Retrofit service. The Observable emits a BaseBean wrapping a list of SignEntity and is
 * returned without subscribing.
 */
package com.sun.common_home.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.SignInContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.SignEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SignInModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), SignInContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The order here is u_id then token, which differs from several sibling models. All four are
     * Strings, so keep call sites matched when changing it.
     */
    override fun signrecord(
        p_id: String,
        u_id: String,
        token: String,
        time: String
    ): Observable<BaseBean<List<SignEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).signrecord(p_id, u_id, token, time)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

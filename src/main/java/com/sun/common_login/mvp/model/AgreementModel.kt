/*
 * Fetches an agreement through the Retrofit service Api that mRepositoryManager supplies. The
 * returned Observable goes to AgreementPresenter, which sets its threads and handles errors.
 */
package com.sun.common_login.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_login.mvp.contract.AgreementContract
import com.sun.common_login.mvp.model.api.Api
import com.sun.common_login.mvp.model.entity.AgreementEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 协议模块M层实现
 */
@ActivityScope
class AgreementModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AgreementContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun document(t: String, no: String): Observable<BaseBean<AgreementEntity>> {
        // The Retrofit call returns a cold Observable, so no request is sent until the presenter
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).document(t, no)
    }
}

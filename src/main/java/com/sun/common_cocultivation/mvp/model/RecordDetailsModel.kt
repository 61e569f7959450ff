/*
 * Forwards log_parent_detail to the Api Retrofit service from the repository manager and returns
 * its Observable unchanged; one instance lives per fragment scope.
 */
package com.sun.common_cocultivation.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_cocultivation.mvp.contract.RecordDetailsContract
import com.sun.common_cocultivation.mvp.model.api.Api
import com.sun.common_cocultivation.mvp.model.entity.RecordDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class RecordDetailsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RecordDetailsContract.Model {
    /**
     * uid, id and code are all nullable and reach the service in that order without checks.
     */
    override fun log_parent_detail(uid:String?,id: String?,code:String?): Observable<BaseBean<RecordDetailsEntity>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).log_parent_detail(uid,id,code)

    }

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only the base teardown runs; nothing is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}

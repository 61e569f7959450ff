/*
 * Loads one notice's details: pnoticed forwards three string arguments to the Api Retrofit service
 * and returns an Observable of a BaseBean that holds a single NoticeDetailsEntity, so nothing is
 * sent until the presenter subscribes.
 */
package com.sun.common_home.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.NoticeDetailsContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.NoticeDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class NoticeDetailsModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NoticeDetailsContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    // The three strings keep their order from this call to the Api method, and an empty or wrong d
    // is passed on unchecked.
    override fun pnoticed(p_id: String, token: String, d: String): Observable<BaseBean<NoticeDetailsEntity>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .pnoticed(p_id,token,d)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}

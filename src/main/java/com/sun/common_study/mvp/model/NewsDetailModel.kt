/*
 * Model for NewsDetailContract, created by Dagger through its @Inject constructor and bound by
 * NewsDetailModule, that fetches one news detail by forwarding its three ids to the Api Retrofit
 * service.
 */
package com.sun.common_study.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_study.mvp.contract.NewsDetailContract
import com.sun.common_study.mvp.model.api.Api
import com.sun.common_study.mvp.model.entity.NewsDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class NewsDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewsDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns the service's Observable without subscribing, so nothing is requested until a
     * subscriber attaches.
     */
    override fun newsdetail(p_id: String, token: String, j: String): Observable<BaseBean<NewsDetailsEntity>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).newsdetail(p_id, token, j)
    }

}

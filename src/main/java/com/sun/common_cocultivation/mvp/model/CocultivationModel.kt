/*
 * Forwards log_parent for one uid to the Api Retrofit service from the repository manager and
 * hands back its Observable unchanged; one instance lives per fragment scope.
 */
package com.sun.common_cocultivation.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_cocultivation.mvp.contract.CocultivationContract
import com.sun.common_cocultivation.mvp.model.api.Api
import com.sun.common_cocultivation.mvp.model.entity.OnlineEavluationEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class CocultivationModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CocultivationContract.Model  {
    /**
     * Each call asks the repository manager for the service again; subscription and threading stay
     * with the caller.
     */
    override fun log_parent(uid:String): Observable<BaseBean<List<OnlineEavluationEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).log_parent(uid)
    }

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Adds nothing beyond the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}

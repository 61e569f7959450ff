/*
 * Forwards p_question_detail unchanged to the Api Retrofit service obtained from the repository
 * manager and returns its Observable as is, adding no threading or error handling; one instance
 * lives per activity scope.
 */
package com.sun.common_cocultivation.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_cocultivation.mvp.contract.BasicUnderstandingContract
import com.sun.common_cocultivation.mvp.model.api.Api
import com.sun.common_cocultivation.mvp.model.entity.BasicUnderstandingEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class BasicUnderstandingModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), BasicUnderstandingContract.Model {
    /**
     * Null id, uid or only_code pass straight through; schedulers and subscription are left to the
     * caller.
     */
    override fun p_question_detail(id:String?,uid:String?,only_code:String?,type:String): Observable<BaseBean<List<BasicUnderstandingEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).p_question_detail(id,uid,only_code,type)
    }

    /**
     * Filled by field injection after construction, so reading it before injection throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}

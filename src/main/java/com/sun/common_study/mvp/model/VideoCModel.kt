/*
 * Model for VideoCContract, one instance per fragment-scoped component, whose only request
 * forwards its five string arguments to Api.videocourse on the Retrofit service from the
 * repository manager.
 */
package com.sun.common_study.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_study.mvp.contract.VideoCContract
import com.sun.common_study.mvp.model.api.Api
import com.sun.component.commonres.entity.StudyEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class VideoCModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VideoCContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson
    /**
     * Returns the service's Observable untouched; subscription, threading and error handling are
     * left to the caller.
     */
    override fun videocourse(p_id: String, token: String, p: String, l: String,
                             c: String): Observable<BaseBean<List<StudyEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .videocourse(p_id, token, p, l, c)
    }

    /**
     * Adds nothing beyond BaseModel's own cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}

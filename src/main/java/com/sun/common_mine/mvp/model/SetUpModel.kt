/*
 * Activity-scoped model for the settings screen whose one request logs the user out by sending
 * p_id and token to the Api service.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.SetUpContract
import com.sun.common_mine.mvp.model.api.Api
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SetUpModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SetUpContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
    /**
     * Only builds the logout Observable. Any clearing of local login state has to happen in
     * whoever subscribes, after the BaseBean result comes back.
     */
    override fun outlogin(p_id: String, token: String): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .outlogin(p_id, token)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

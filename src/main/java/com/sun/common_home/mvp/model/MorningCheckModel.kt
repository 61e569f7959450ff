/*
 * Fetches morning-check records for a screen: morninginspect passes its arguments unchanged to the
 * Api Retrofit service and returns an Observable of a BaseBean that holds a list of
 * MorningCheckEntity, so all filtering and threading stay with whoever subscribes.
 */
package com.sun.common_home.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.MorningCheckContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.MorningCheckEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class MorningCheckModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MorningCheckContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    // time and day go through as raw strings with no parsing or checks here, so any format rule is
    // left to the caller and the server's reply.
    override fun morninginspect(p_id: String, token: String, u_id: String, time: String, day: String): Observable<BaseBean<List<MorningCheckEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .morninginspect(p_id,token,u_id,time,day)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}

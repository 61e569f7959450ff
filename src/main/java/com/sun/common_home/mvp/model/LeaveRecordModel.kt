/*
 * Serves the leave-record screen with a single network read: it asks the repository manager for
 * the Api Retrofit service and returns the leave_userlist result, a LeaveParsonEntity wrapped in
 * BaseBean, as an Observable that has not been subscribed, so the caller picks the threads.
 */
package com.sun.common_home.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.LeaveRecordContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.LeaveParsonEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class LeaveRecordModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LeaveRecordContract.Model {
    // Dagger fills this after the constructor returns, so reading it inside the constructor would
    // throw UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun leave_userlist(p_id: String, u_id: String, token: String, p: String): Observable<BaseBean<LeaveParsonEntity>> {
        // All four arguments are Strings passed by position, so swapping two here still compiles
        // but sends the wrong values.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .leave_userlist(p_id,u_id,token,p)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Model for account management that turns the pbangaccount call into a Retrofit request: it asks
 * the repository manager for the module's Api service, passes the four string arguments straight
 * through, and returns the service's observable unchanged.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.AccountManagementContract
import com.sun.common_mine.mvp.model.api.Api
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

/**
 * desc  : 账号管理
 */
@ActivityScope
class AccountManagementModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AccountManagementContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun pbangaccount(p_id: String,
                              token: String,
                              openid: String,
                              ty: String): Observable<BaseBean<Any>> {
        // Arguments go by position, so their order must match the Api method's parameters; with
        // Retrofit's RxJava adapter nothing is sent until the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).pbangaccount(p_id, token, openid, ty)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Activity-scoped model behind MyPurchaseContract that forwards the purchase-list request to the
 * Retrofit Api service and returns its response stream unchanged.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.MyPurchaseContract
import com.sun.common_mine.mvp.model.api.Api
import com.sun.common_mine.mvp.model.entity.MyOrderEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class MyPurchaseModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MyPurchaseContract.Model {
    /**
     * Set by member injection after construction, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun pbangaccount(
        p_id: String,
        token: String,
        u_id: String,
        p: String,
        l: String
    ): Observable<BaseBean< List<MyOrderEntity>>> {
        // Passes the arguments to Api.pbangaccount in the same order. The call is not sent until
        // the presenter subscribes, and the list stays inside BaseBean for the caller to unwrap.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .pbangaccount(p_id, token, u_id, p, l)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}

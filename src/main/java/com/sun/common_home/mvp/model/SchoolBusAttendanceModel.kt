/*
 * Fetches school bus attendance detail for this screen's presenter. It forwards five strings to
 * Api.schoolcheck on the repository manager's Retrofit service and returns the Observable without
 * subscribing to it.
 */
package com.sun.common_home.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.SchoolBusAttendanceContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.SchoolBusAttendanceEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SchoolBusAttendanceModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), SchoolBusAttendanceContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The contract name log_ride_detail maps onto Api.schoolcheck, not a same-named method.
     * Parameters pass in this order, and t and m_id go through unchanged, with no checks here.
     */
    override fun log_ride_detail(
        p_id: String,
        u_id: String,
        token: String,
        t: String,
        m_id: String
    ): Observable<BaseBean<SchoolBusAttendanceEntity>> {
       return mRepositoryManager.obtainRetrofitService(Api::class.java).schoolcheck(p_id, u_id, token,t,m_id)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

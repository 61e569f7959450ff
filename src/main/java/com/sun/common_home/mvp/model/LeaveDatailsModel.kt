/*
 * Fetches one leave request's details for the leave details screen by delegating to the Api
 * service and returning its Observable of LeaveDatailsEntity unchanged.
 */
package com.sun.common_home.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.LeaveDatailsContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.LeaveDatailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class LeaveDatailsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LeaveDatailsContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    /*
      * 请假申请详情
      * */
    override fun leveluserdetail(p_id: String, u_id: String, token: String, id: String): Observable<BaseBean<LeaveDatailsEntity>> {
        // Unlike the other calls in these models, token comes third here, after u_id, and the
        // order must match Api's leveluserdetail because values are bound by position.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).leveluserdetail(p_id, u_id, token, id)

    }
}

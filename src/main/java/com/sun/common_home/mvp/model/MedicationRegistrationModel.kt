/*
 * Gives the medication-registration screen its data: lookmedicine forwards five string arguments
 * to the Api Retrofit service and returns an Observable of a BaseBean that holds a list of
 * MedicationEntity, with no mapping or caching added here.
 */
package com.sun.common_home.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.MedicationRegistrationContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.MedicationEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class MedicationRegistrationModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MedicationRegistrationContract.Model {
    // Field-injected after construction; lateinit means any access before injection throws instead
    // of returning null.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    // token sits second here but third in the leave and recipe calls, so the order must follow
    // this Api method's signature.
    override fun lookmedicine(p_id: String, token: String, u_id: String, p: String, l: String): Observable<BaseBean<List<MedicationEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .lookmedicine(p_id,token,u_id,p,l)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}

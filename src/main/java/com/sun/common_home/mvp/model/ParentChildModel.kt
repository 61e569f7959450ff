/*
 * Backs a fragment that loads parent data: parentunderway passes eight strings to the Api Retrofit
 * service and returns an Observable of a BaseBean that holds one ParentEntity.
 */
package com.sun.common_home.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.ParentChildContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.ParentEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

/**
 * FragmentScope ties this instance to the fragment component, unlike the activity-scoped models
 * beside it.
 */
@FragmentScope
class ParentChildModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ParentChildContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


   // Eight Strings in a row, passed by position, make a swapped pair easy to miss, because the
   // compiler cannot catch it.
   override fun parentunderway(p_id: String, token: String, m_id: String, t: String, u_id: String, c_id: String, p: String, limit: String): Observable<BaseBean<ParentEntity>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).parentunderway(p_id,token,m_id,t,u_id,c_id,p,limit)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Forwards three admission requests to the Retrofit Api service held by the repository manager.
 * Each method obtains the service when called, passes its arguments through unchanged, and returns
 * the Observable without subscribing to it. Dagger builds one instance per activity scope, so
 * callers in that scope share it.
 */
package com.sun.common_home.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.AdmissionContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.GardenPlaceEntity
import com.sun.common_home.mvp.model.entity.GardenStatusEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AdmissionModel @Inject constructor(
    repositoryManager: IRepositoryManager
) :
    BaseModel(repositoryManager), AdmissionContract.Model {

    /**
     * Set by Dagger field injection after the constructor runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson

    /**
     * Only defers to BaseModel and releases nothing of its own.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    @Inject
    lateinit var mApplication: Application

    override fun applystatus(
        p_id: String,
        token: String
    ): Observable<BaseBean<GardenStatusEntity>> {
        // obtainRetrofitService is called on each request instead of being stored, so this model
        // keeps no Api reference.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .applystatus(p_id, token)
    }

    override fun gardenapply(
        p_id: String,
        token: String,
        m_id: String,
        name: String,
        sex: String,
        t_tel: String,
        m_name: String,
        relation: String
    ): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .gardenapply(p_id, token, m_id, name, sex, t_tel, m_name, relation)
    }

    override fun telgarden(p_id: String, token: String, tel: String): Observable<BaseBean<List<GardenPlaceEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .telgarden(p_id, token, tel)
    }
}

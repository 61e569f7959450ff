/*
 * Forwards the pdaylive request to the Api service from the repository manager and returns its
 * Observable without subscribing; Dagger injects its fields after construction.
 */
package com.sun.common_home.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.DailyLifeContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.DailyLifeEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class DailyLifeModel @Inject constructor(
    repositoryManager: IRepositoryManager
) :
    BaseModel(repositoryManager), DailyLifeContract.Model {

    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    @Inject
    lateinit var mApplication: Application
    override fun pdaylive(
        p_id: String,
        token: String,
        m_id: String,
        u_id: String,
        c_id: String
    ): Observable<BaseBean<DailyLifeEntity>> {

        // Arguments go through in the declared order p_id, token, m_id, u_id, c_id; since all are
        // Strings, a swap would compile unnoticed.
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .pdaylive(p_id, token, m_id, u_id, c_id)
    }
}

/*
 * Forwards two track requests, historytrack and realtime, to the Api service from the repository
 * manager. Each returns a wrapped list of strings as an Observable that this model does not
 * subscribe to.
 */
package com.sun.common_home.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.HistoricalTracksContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HistoricalTracksModel @Inject constructor(
    repositoryManager: IRepositoryManager
) :
    BaseModel(repositoryManager), HistoricalTracksContract.Model {

    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    @Inject
    lateinit var mApplication: Application
    /**
     * Passes p_id, token, t, u_id, ty, m_id in that order, which differs from realtime, where u_id
     * comes straight after token and there is no t or ty.
     */
    override fun historytrack(
        p_id: String,
        token: String,
        t: String,
        u_id: String,
        ty: String,
        m_id: String
    ): Observable<BaseBean<List<String>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .historytrack(p_id, token, t, u_id, ty, m_id)
    }

    override fun realtime(
        p_id: String,
        token: String,
        u_id: String,
        m_id: String
    ): Observable<BaseBean<List<String>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .realtime(p_id, token, u_id, m_id)
    }
}

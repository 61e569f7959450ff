/*
 * Loads the video list for the juvenile vision screen by passing four identifiers to the Api
 * service's pchildvideo. It returns the resulting Observable of JuvenileVisionEntity items, and
 * the model keeps nothing between calls.
 */
package com.sun.common_home.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.JuvenileVisionContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.JuvenileVisionEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class JuvenileVisionModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), JuvenileVisionContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    /*
                *宝宝大视野
                * */
    override fun pchildvideo(p_id: String, token: String, m_id: String, c_id: String): Observable<BaseBean<List<JuvenileVisionEntity>>> {
        // Arguments are bound by position, so reordering p_id, token, m_id or c_id here would send
        // each value under another field.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).pchildvideo(p_id, token, m_id, c_id)

    }
}

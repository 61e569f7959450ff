/*
 * Supplies the interaction list screen's two data calls: loading the list and sending a like. Both
 * are forwarded by position to the Api Retrofit service obtained from the repository manager. The
 * model holds no state between calls, and each returned Observable performs its request only when
 * subscribed.
 */
package com.sun.common_home.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.HomeInteractionContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.HomeListEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HomeInteractionModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeInteractionContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    /*
       *互动点赞
       * */
    override fun homelike(p_id: String, token: String, c_id: String, f: String, d_pid: String, d_pname: String, d_pimg: String): Observable<BaseBean<Any>> {
        // This is the same request as the like in the details model, so both must keep to
        // phomelike's parameter order in Api.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).phomelike(p_id, token, c_id, f, d_pid, d_pname, d_pimg)
    }

    /*
        *互动列表
        * */
    override fun phomelist(p_id: String, token: String, m_id: String, u_id: String, c_id: String): Observable<BaseBean<List<HomeListEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).phomelist(p_id, token, m_id, u_id, c_id)
    }
}

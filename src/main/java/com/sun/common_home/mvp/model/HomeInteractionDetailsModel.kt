/*
 * Exposes the interaction detail screen's three network calls: fetching one item's details,
 * posting a comment and sending a like. Each call asks the repository manager for the Retrofit
 * service built from Api and forwards its arguments unchanged. Each returns a cold Observable
 * wrapped in BaseBean, so the request runs only when the presenter subscribes, and the model
 * itself keeps no state.
 */
package com.sun.common_home.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.HomeInteractionDetailsContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.HomeInteractionDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HomeInteractionDetailsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeInteractionDetailsContract.Model {
    /**
     * Dagger fills this field after construction, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    /*
    *互动详情数据
    * */
    override fun homedetail(p_id: String, token: String, j: String): Observable<BaseBean<HomeInteractionDetailsEntity>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).phomedetail(p_id, token, j)
    }

    /*
            *互动评论
            * */
    override fun homecomment(p_id: String, token: String, id: String, t: String, p_pid: String, p_pname: String, p_pimg: String, comment: String, h_pid: String?, h_name: String?, fid: String?): Observable<BaseBean<Any>> {
        // h_pid, h_name and fid are the only nullable arguments, and they are forwarded as they
        // are, including null.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).phomecomment(p_id, token, id, t, p_pid, p_pname, p_pimg, comment, h_pid, h_name, fid)
    }
    /*
              *互动点赞
              * */
    override fun homelike(p_id: String, token: String, c_id: String, f: String, d_pid: String, d_pname: String, d_pimg: String): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).phomelike(p_id, token, c_id, f, d_pid, d_pname, d_pimg)
    }
}

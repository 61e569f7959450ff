/*
 * Serves the notice list: pnoticelist forwards five string arguments to the Api Retrofit service
 * and returns an Observable of a BaseBean that holds a list of NoticeListEntity, with paging
 * handled only through the strings passed in.
 */
package com.sun.common_home.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.NoticeContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.NoticeListEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class NoticeModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NoticeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    // p and l go through as strings, so the caller builds each page request and must rule out bad
    // values such as negative numbers itself.
    override fun pnoticelist(p_id: String, token: String, m_id: String, p: String, l: String): Observable<BaseBean<List<NoticeListEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .pnoticelist(p_id,token,m_id,p,l)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}

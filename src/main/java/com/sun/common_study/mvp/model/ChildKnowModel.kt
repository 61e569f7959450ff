/*
 * Model for ChildKnowContract, one instance per fragment-scoped component, that forwards each
 * request unchanged to the Api Retrofit service obtained from the repository manager. It returns
 * the Observable without subscribing, so network work starts only when the caller subscribes.
 */
package com.sun.common_study.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_study.mvp.contract.ChildKnowContract
import com.sun.common_study.mvp.model.api.Api
import com.sun.common_study.mvp.model.entity.ChildKnowEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class ChildKnowModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChildKnowContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson
    /**
     * A null p, l or cate is passed through to the service as it is.
     */
    override fun newlist(p_id: String, token: String, p: String?, l: String?, c: String,
                         cate: String?): Observable<BaseBean<List<ChildKnowEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .newlist(p_id, token, p, l, c, cate)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

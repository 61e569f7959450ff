/*
 * Forwards parent_texter for one code to the Api Retrofit service from the repository manager and
 * returns its Observable unchanged; one instance lives per fragment scope.
 */
package com.sun.common_cocultivation.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_cocultivation.mvp.contract.RecordDetails2Contract
import com.sun.common_cocultivation.mvp.model.api.Api
import com.sun.common_cocultivation.mvp.model.entity.IntroductionEvaluationEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class RecordDetails2Model @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RecordDetails2Contract.Model {
    /**
     * Returns a read-only List while the view takes a MutableList, so a conversion is needed
     * before the view is fed.
     */
    override fun parent_texter(code:String): Observable<BaseBean<List<IntroductionEvaluationEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).parent_texter(code)
    }

    /**
     * Injected after construction and unset until then.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}

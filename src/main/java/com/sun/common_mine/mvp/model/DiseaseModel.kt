/*
 * Model for the disease information screen that requests the illness list: it obtains the Api
 * service from the repository manager, passes p_id and token through, and returns the service's
 * observable unchanged.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.DiseaseContract
import com.sun.common_mine.mvp.model.api.Api
import com.sun.common_mine.mvp.model.entity.DiseaseEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

/**
 * desc  : 疾病信息
 */
@ActivityScope
class DiseaseModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DiseaseContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The list comes as the Api types it, with non-null elements.
     */
    override fun illness(p_id: String,
                         token: String): Observable<BaseBean<List<DiseaseEntity>>> {
        // A failed request does not throw here; the failure reaches the subscriber through the
        // observable's error path.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).illness(p_id, token)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

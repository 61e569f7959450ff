/*
 * Model for HomeSchoolEducationContract, one instance per activity-scoped component, that forwards
 * womenvideocourse unchanged to the Api Retrofit service and returns the unsubscribed Observable
 * for the presenter to subscribe to.
 */
package com.sun.common_study.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_study.mvp.contract.HomeSchoolEducationContract
import com.sun.common_study.mvp.model.api.Api
import com.sun.component.commonres.entity.StudyEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 通过模块和组件的依赖注入进Model类
 */
@ActivityScope
class HomeSchoolEducationModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeSchoolEducationContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson
    /**
     * A null c is allowed here and is handed to the service as it is; StudyModel's version of this
     * call requires c.
     */
    override fun womenvideocourse(p_id: String, token: String, p: String, l: String, c: String?): Observable<BaseBean<List<StudyEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .womenvideocourse(p_id, token, p, l, c)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

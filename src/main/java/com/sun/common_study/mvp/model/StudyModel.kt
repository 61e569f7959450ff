/*
 * Model for StudyContract, one instance per fragment-scoped component, that backs all five
 * contract calls. Each method gets the Api Retrofit service from the repository manager and
 * forwards its arguments unchanged. It returns the unsubscribed Observable, so the caller decides
 * the threading and when the request starts. Dagger fills the injected Application and Gson fields
 * after construction.
 */
package com.sun.common_study.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_study.mvp.contract.StudyContract
import com.sun.common_study.mvp.model.api.Api
import com.sun.common_study.mvp.model.entity.ChildKnowEntity
import com.sun.common_study.mvp.model.entity.StudyBean
import com.sun.common_study.mvp.model.entity.StudyTypeEntity
import com.sun.component.commonres.entity.StudyEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class StudyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StudyContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    /**
     * Takes only the two ids and yields a single wrapped StudyBean.
     */
    override fun study(p_id: String, token: String): Observable<BaseBean<StudyBean>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).study(p_id, token)
    }

    /**
     * Forwards to the same Api.newlist that ChildKnowModel uses, with p, l and cate allowed to be
     * null.
     */
    override fun newlist(p_id: String, token: String, p: String?, l: String?, c: String,
                         cate: String?): Observable<BaseBean<List<ChildKnowEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .newlist(p_id, token, p, l, c, cate)
    }

    override fun course_cate(p_id: String, token: String, s_id: String): Observable<BaseBean<List<StudyTypeEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .course_cate(p_id, token, s_id)
    }

    override fun womenvideocourse(p_id: String, token: String, p: String, l: String,
                                  c: String): Observable<BaseBean<List<StudyEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .womenvideocourse(p_id, token, p, l, c)
    }

    /**
     * Makes the same Api.videocourse call that VideoCModel makes, with identical parameters.
     */
    override fun videocourse(p_id: String, token: String, p: String, l: String,
                             c: String): Observable<BaseBean<List<StudyEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .videocourse(p_id, token, p, l, c)
    }

    /**
     * Only delegates to BaseModel's cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}

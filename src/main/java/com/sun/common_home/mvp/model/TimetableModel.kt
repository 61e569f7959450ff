/*
 * Loads course entries for the timetable screen by forwarding six strings to Api.weekcurriculum on
 * the repository manager's Retrofit service. The result wraps a list of CoursesEntity and comes
 * back as an unsubscribed Observable.
 */
package com.sun.common_home.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.TimetableContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.CoursesEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class TimetableModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), TimetableContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * token comes before time and u_id, and c_id and m_id follow. All are forwarded by position
     * with no checks, so an empty string reaches the server as is.
     */
    override fun weekcurriculum(
        p_id: String,
        token: String,
        time: String,
        u_id: String,
        c_id: String,
        m_id: String
    ):  Observable<BaseBean<List<CoursesEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).weekcurriculum(p_id, token, time, u_id, c_id, m_id)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

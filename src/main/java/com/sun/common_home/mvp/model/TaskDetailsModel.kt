/*
 * Serves the task details screen with three requests, each forwarded unchanged to the same-named
 * Api method on the repository manager's Retrofit service. parenttaskdetail loads a
 * TaskDetailsEntity for a task using p and limit, taskcomment posts a comment, and taskgivelike
 * posts a like. Each returns an unsubscribed Observable, and the class keeps no state between
 * calls.
 */
package com.sun.common_home.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.TaskDetailsContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.TaskDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class TaskDetailsModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), TaskDetailsContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * p_name is the only nullable parameter and goes to Api.taskcomment as received, null
     * included. is_revert is also passed as a raw String rather than a Boolean.
     */
    override fun taskcomment(
        p_id: String,
        token: String,
        task_record_id: String,
        task_id: String,
        p_pid: String,
        p_pname: String,
        is_revert: String,
        comment: String,
        p_name: String?
    ): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).taskcomment(p_id, token, task_record_id, task_id, p_pid,
                p_pname, is_revert, comment, p_name)
    }

    /**
     * d_name and d_uid follow task_id in this order. Both are Strings, so swapping them would
     * still compile.
     */
    override fun taskgivelike(
        p_id: String,
        token: String,
        task_record_id: String,
        task_id: String,
        d_name: String,
        d_uid: String
    ): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).taskgivelike(p_id, token, task_record_id, task_id, d_name, d_uid)
    }

    /**
     * p and limit are Strings passed through untouched, so any numeric conversion must happen
     * before this call.
     */
    override fun parenttaskdetail(
        p_id: String,
        u_id: String,
        token: String,
        task_id: String,
        p: String,
        limit: String
    ): Observable<BaseBean<TaskDetailsEntity>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).parenttaskdetail(p_id, u_id, token, task_id, p, limit)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

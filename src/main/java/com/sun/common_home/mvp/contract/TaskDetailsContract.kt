/*
 * Declares three requests (parenttaskdetail, taskgivelike and taskcomment), each returning an
 * Observable, with one View callback per request.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.TaskDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface TaskDetailsContract {
    interface Model : IModel {
        fun parenttaskdetail(p_id: String,u_id: String,token: String,task_id: String,p: String,limit: String): Observable<BaseBean<TaskDetailsEntity>>
        fun taskgivelike(p_id: String,token: String,task_record_id: String,task_id: String,d_name: String,d_uid: String): Observable<BaseBean<Any>>
        /**
         * p_name is the only nullable parameter, so callers may pass null for it; every other
         * argument must be non-null.
         */
        fun taskcomment(p_id: String,token: String,task_record_id: String,task_id: String,p_pid: String,p_pname: String,is_revert: String,comment: String,p_name: String?): Observable<BaseBean<Any>>

    }

    interface View : IView {
        fun doSuccess(list: TaskDetailsEntity?)

        fun doLicke(any: Any?)

        fun doComment(any: Any?)

    }
}

/*
 * Declares the MVP contract for choosing a teacher: a single Model call, levelrecipients, fetches
 * a list of ChooseTeacherEntity, and the View's doSuccess receives that list, which may be null.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.ChooseTeacherEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

//选择老师
interface ChooseTeacherContract {

    interface View : IView {
        fun doSuccess(list: List<ChooseTeacherEntity>?)
    }

    interface Model : IModel {
        fun levelrecipients(p_id: String, u_id: String, token: String): Observable<BaseBean<List<ChooseTeacherEntity>>>
    }
}

/*
 * MVP contract in which the model streams a list of StudyEntity items for the given parameters and
 * the view takes the possibly null list with a total count.
 */
package com.sun.common_study.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.component.commonres.entity.StudyEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

interface HomeSchoolEducationContract {
    interface View : IView {
        fun doSuccess(list: List<StudyEntity?>?, total: Int)
    }

    interface Model : IModel {
        fun womenvideocourse(p_id: String, token: String, p: String, l: String,
                             c: String?): Observable<BaseBean<List<StudyEntity>>>
    }
}

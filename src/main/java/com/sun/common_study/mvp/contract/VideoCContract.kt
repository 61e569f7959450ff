/*
 * MVP contract for a video course list: the model streams a list of StudyEntity items for five
 * string parameters, and the view takes the nullable list and a total.
 */
package com.sun.common_study.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.component.commonres.entity.StudyEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

interface VideoCContract {
    interface View : IView {
        fun doSuccess(list: List<StudyEntity?>?, total: Int)
    }

    interface Model : IModel {
        /**
         * The stream is non-null.
         */
        fun videocourse(p_id: String, token: String, p: String, l: String,
                        c: String): Observable<BaseBean<List<StudyEntity>>>
    }
}

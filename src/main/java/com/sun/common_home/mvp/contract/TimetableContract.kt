/*
 * Declares the weekcurriculum request and the View that shows its result.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.CourseManagementSection
import com.sun.common_home.mvp.model.entity.CoursesEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface TimetableContract {
    interface Model : IModel {
        fun weekcurriculum(p_id: String,token: String,time: String,u_id: String, c_id: String,m_id: String): Observable<BaseBean<List<CoursesEntity>>>
    }

    interface View : IView {
        /**
         * Takes CourseManagementSection items, not the CoursesEntity list the Model returns, so
         * courses are regrouped into sections first; null is allowed.
         */
        fun doSuccess(any: MutableList<CourseManagementSection>?)

    }
}

/*
 * MVP contract whose model offers five RxJava streams (a summary bean, a news list, course
 * categories and two video course lists) and whose view handles categories, the summary and
 * failures.
 */
package com.sun.common_study.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_study.mvp.model.entity.ChildKnowEntity
import com.sun.common_study.mvp.model.entity.StudyBean
import com.sun.common_study.mvp.model.entity.StudyTypeEntity
import com.sun.component.commonres.entity.StudyEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

interface StudyContract {
    interface View : IView {
        fun doStudyType(list: List<StudyTypeEntity?>?)
        /**
         * Receives the error from a failed request; the throwable may be null.
         */
        fun doFail(throwable: Throwable?)
        fun doStudy(bean: StudyBean?)
    }

    interface Model : IModel {
        /**
         * Each call returns a non-null stream.
         */
        fun study(p_id: String, token: String): Observable<BaseBean<StudyBean>>

        /**
         * Unlike in the video course calls, p, l and cate are nullable here.
         */
        fun newlist(p_id: String, token: String, p: String?, l: String?, c: String,
                    cate: String?): Observable<BaseBean<List<ChildKnowEntity>>>

        fun course_cate(p_id: String, token: String, s_id: String): Observable<BaseBean<List<StudyTypeEntity>>>
        /**
         * Here c is non-null, whereas HomeSchoolEducationContract's version of this call accepts a
         * null c.
         */
        fun womenvideocourse(p_id: String, token: String, p: String, l: String,
                             c: String): Observable<BaseBean<List<StudyEntity>>>

        fun videocourse(p_id: String, token: String, p: String, l: String,
                        c: String): Observable<BaseBean<List<StudyEntity>>>
    }
}

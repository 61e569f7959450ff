/*
 * Declares two requests, bandattendancecard and isbandattendancecard, whose results go to
 * doSuccess and doCheck respectively.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.SignNumEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface SignInCardNumContract {
    interface Model : IModel {
        fun bandattendancecard(p_id: String, token: String, u_id: String, attendance: String): Observable<BaseBean<String>>
        fun isbandattendancecard(p_id: String, token: String, u_id: String): Observable<BaseBean<SignNumEntity>>

    }

    interface View : IView {
        /**
         * Gets the String payload of bandattendancecard, which may be null.
         */
        fun doSuccess(any: String?)
        fun doCheck(any:  SignNumEntity?)


    }
}

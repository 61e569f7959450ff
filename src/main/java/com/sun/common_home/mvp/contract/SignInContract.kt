/*
 * Declares the signrecord request, which returns a wrapped list of SignEntity, and the View that
 * receives that list.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.SignEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface SignInContract {
    interface Model : IModel {
        fun signrecord(
            p_id: String,
            u_id: String,
            token: String,
            time: String
        ): Observable<BaseBean<List<SignEntity>>>

    }

    interface View : IView {
        /**
         * The list may be null, so implementations must check it before use.
         */
        fun doSuccess(list: List<SignEntity>?)

    }
}

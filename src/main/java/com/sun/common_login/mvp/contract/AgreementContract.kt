/*
 * The Model fetches an agreement by t and no, and the View receives the result.
 */
package com.sun.common_login.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_login.mvp.model.entity.AgreementEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

interface AgreementContract {
    interface View : IView {
        /**
         * Receives the response's data field, which can be null.
         */
        fun doSuccess(entity: AgreementEntity?)
    }

    interface Model : IModel {
        fun document(t: String, no: String): Observable<BaseBean<AgreementEntity>>
    }
}

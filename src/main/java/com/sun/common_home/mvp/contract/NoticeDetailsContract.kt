/*
 * Pairs a Model that fetches one wrapped NoticeDetailsEntity with a View that shows it.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.NoticeDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface NoticeDetailsContract {
    interface Model : IModel {
        fun pnoticed(p_id: String,token: String,d: String): Observable<BaseBean<NoticeDetailsEntity>>

    }

    interface View : IView {
        /**
         * The entity is nullable, so any implementation must handle null.
         */
        fun doSuccess(entity: NoticeDetailsEntity?)
    }
}

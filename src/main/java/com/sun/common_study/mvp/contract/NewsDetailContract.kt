/*
 * MVP contract for a single news detail: the model streams one wrapped NewsDetailsEntity for the
 * given ids, and the view receives it as a non-null value.
 */
package com.sun.common_study.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_study.mvp.model.entity.NewsDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

interface NewsDetailContract {
    interface View : IView {
        fun doSuccess(entity: NewsDetailsEntity)
    }

    interface Model : IModel {
        fun newsdetail(p_id: String, token: String, j: String): Observable<BaseBean<NewsDetailsEntity>>
    }
}

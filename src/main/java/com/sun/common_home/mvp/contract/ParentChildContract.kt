/*
 * Declares the Model and View for the parentunderway request.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.ParentChildEntity
import com.sun.common_home.mvp.model.entity.ParentEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface ParentChildContract {
    interface Model : IModel {
        fun parentunderway(p_id: String,token: String,m_id: String,t: String,u_id: String, c_id: String,p: String, limit: String): Observable<BaseBean<ParentEntity>>


    }

    interface View : IView {
        /**
         * The Model yields a ParentEntity, not this list, so whatever links the two must pull the
         * list and count out of it first; the list may be null.
         */
        fun doSuccess(list: List<ParentChildEntity>?,totalCount: Int)

    }
}

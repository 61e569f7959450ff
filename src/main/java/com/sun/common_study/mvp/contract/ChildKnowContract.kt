/*
 * MVP contract pairing a view that receives a list of ChildKnowEntity items with a total count and
 * a model that fetches that list as an RxJava stream.
 */
package com.sun.common_study.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_study.mvp.model.entity.ChildKnowEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

interface ChildKnowContract {
    interface View : IView {
        fun doSuccess(list: List<ChildKnowEntity?>?, total: Int)
    }

    interface Model : IModel {
        /**
         * p, l and cate may be null.
         */
        fun newlist(p_id: String, token: String, p: String?, l: String?,
                    c: String, cate: String?): Observable<BaseBean<List<ChildKnowEntity>>>
    }
}

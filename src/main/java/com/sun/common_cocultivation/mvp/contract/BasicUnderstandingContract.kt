/*
 * Pairs a view that takes a possibly null BasicUnderstandingEntity list with a model that fetches
 * that list as an Observable of BaseBean.
 */
package com.sun.common_cocultivation.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_cocultivation.mvp.model.entity.BasicUnderstandingEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

interface BasicUnderstandingContract {
    interface View:IView{
        fun doSuccess(list : List<BasicUnderstandingEntity>?)
    }
    interface Model:IModel{
        /**
         * Only type is non-null; id, uid and only_code may be null.
         */
        fun p_question_detail(id:String?,uid:String?,only_code:String?,type:String):Observable<BaseBean<List<BasicUnderstandingEntity>>>
    }
}

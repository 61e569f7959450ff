/*
 * Pairs a view taking a possibly null MutableList of IntroductionEvaluationEntity with a model
 * fetching a read-only List for one code, so a conversion must sit between them.
 */
package com.sun.common_cocultivation.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_cocultivation.mvp.model.entity.IntroductionEvaluationEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

interface RecordDetails2Contract {
    interface View:IView{
        fun doSuccess(list : MutableList<IntroductionEvaluationEntity>?)
    }
    interface Model:IModel{
        fun parent_texter(code:String):Observable<BaseBean<List<IntroductionEvaluationEntity>>>
    }
}

/*
 * Declares a view with three callbacks and a model with four requests, each an Observable of
 * BaseBean; index_parent and question_parent share EavluationEntity, formula_parent yields
 * Eavluation2Entity, and parent_feedback yields an untyped Any.
 */
package com.sun.common_cocultivation.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_cocultivation.mvp.model.entity.Eavluation2Entity
import com.sun.common_cocultivation.mvp.model.entity.EavluationEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

interface EvaluationContract {
    interface View:IView{
        fun  doSuccess(list1 : EavluationEntity?)
        fun doCommit(any:Eavluation2Entity?)
        fun doFeedBack(any:Any?)
    }
    interface Model:IModel{
        fun index_parent(age:String,month:String,sc_type:String,number:String):Observable<BaseBean<EavluationEntity>>
        //评定得分统计
        fun formula_parent(uid:String,timu:String,u_options:String,only_code:String,month:String,test_array:String,error:String?):Observable<BaseBean<Eavluation2Entity>>
        //查看问题
        fun question_parent(test_array:String):Observable<BaseBean<EavluationEntity>>
        //问题反馈
        fun parent_feedback(uid: String, code: String):Observable<BaseBean<Any>>
    }
}

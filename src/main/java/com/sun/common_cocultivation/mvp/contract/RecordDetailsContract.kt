/*
 * Pairs a view given one possibly null RecordDetailsEntity with a model that fetches it by uid, id
 * and code, any of which may be null.
 */
package com.sun.common_cocultivation.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_cocultivation.mvp.model.entity.RecordDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

interface RecordDetailsContract {
    interface View:IView{
        fun  doSuccess(any : RecordDetailsEntity?)
    }
    interface Model:IModel{
        fun log_parent_detail(uid:String?,id:String?,code:String?):Observable<BaseBean<RecordDetailsEntity>>
    }
}

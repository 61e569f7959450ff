/*
 * Pairs a view fed a possibly null OnlineEavluationEntity list with a model that loads that list
 * for one uid as an Observable of BaseBean.
 */
package com.sun.common_cocultivation.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_cocultivation.mvp.model.entity.OnlineEavluationEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

interface CocultivationContract {
    interface View:IView{
        fun  doSuccess(list : List<OnlineEavluationEntity>?)
    }
    interface Model:IModel{
        fun log_parent(uid:String):Observable<BaseBean<List<OnlineEavluationEntity>>>
    }
}

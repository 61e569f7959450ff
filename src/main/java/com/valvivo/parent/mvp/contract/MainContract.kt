/*
 * Defines the main screen's MVP contract: the view adds nothing to IView, and the model offers
 * three form-post calls whose parameters match the same-named Api methods.
 */
package com.valvivo.parent.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.component.commonsdk.entity.BabyInformationEntity
import com.sun.component.commonsdk.entity.UserInfoEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.valvivo.parent.mvp.ui.entity.AppTimeEntity
import io.reactivex.Observable

interface MainContract {

    interface View : IView {
    }
    interface Model : IModel {
        fun  apptime(no:String):Observable<BaseBean<AppTimeEntity>>
        fun  userpinfo(p_id:String,token:String):Observable<BaseBean<UserInfoEntity>>
        /**
         * Takes u_id on top of the parent's p_id and token.
         */
        fun  userinfo(p_id:String,token:String,u_id:String):Observable<BaseBean<BabyInformationEntity>>
    }
}

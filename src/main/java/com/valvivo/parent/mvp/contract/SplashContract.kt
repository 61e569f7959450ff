/*
 * Defines the splash screen's MVP contract: the model wraps the lagain and ad requests, and the
 * view gets either the ad list, which may be null, or the failure.
 */
package com.valvivo.parent.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.http.entity.User
import com.valvivo.parent.mvp.ui.entity.SplashEntity
import io.reactivex.Observable

interface SplashContract {

    interface View : IView {
        fun  doSuccess(list:List<SplashEntity>?)
        fun  doFail(t:Throwable)
    }
    interface Model : IModel {
        fun  lagain(p_id :String, token :String, no :String):Observable<BaseBean<User>>
        fun ad(ty :String, no :String):Observable<BaseBean<List<SplashEntity>>>
    }
}

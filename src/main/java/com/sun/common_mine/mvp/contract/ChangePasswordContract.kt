/*
 * MVP contract for changing a password. user_uppwd sends pwd, xpwd and xpwd1 with the platform id
 * and token, and doSuccess gets the untyped result.
 */
package com.sun.common_mine.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface ChangePasswordContract {
    interface View : IView {
        fun doSuccess(any:Any?)
    }

    interface Model : IModel {
        fun user_uppwd(p_id:String,token: String,pwd: String,xpwd: String,xpwd1: String):Observable<BaseBean<Any>>
    }
}

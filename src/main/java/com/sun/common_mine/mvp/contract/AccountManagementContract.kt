/*
 * MVP contract for binding an account. pbangaccount sends the platform id, token, openid and ty,
 * and doSuccess gets the nullable untyped result.
 */
package com.sun.common_mine.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface AccountManagementContract {
    interface View : IView {
        fun doSuccess(any : Any?)
    }

    interface Model : IModel {
        fun pbangaccount(p_id:String,token: String,openid: String,ty: String): Observable<BaseBean<Any>>
    }
}

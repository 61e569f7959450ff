/*
 * MVP contract for logging out. outlogin sends the platform id and token, and doLoginOut gets the
 * nullable untyped result.
 */
package com.sun.common_mine.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface SetUpContract {
    interface View : IView{
        fun doLoginOut(any:Any?)
    }

    interface Model : IModel {
        fun outlogin(p_id: String,
                     token: String):Observable<BaseBean<Any>>
    }
}

/*
 * MVP contract for phone checks. sendcode asks for a code for tel with ty and no, and codeverify
 * checks tel and code under the platform id and token. The View gets each result in doSendCode or
 * doVerify, which, unlike the other Views here, take a non-null Any.
 */
package com.sun.common_mine.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface PhoneContract {
    interface View : IView{
        fun doVerify(a:Any)
        fun doSendCode(a:Any)
    }

    interface Model : IModel {
        fun codeverify(
            p_id: String,
            token: String,
            tel: String,
            code: String,
            no: String):Observable<BaseBean<Any>>
        fun sendcode(tel: String,
                     ty: String,
                     no: String):Observable<BaseBean<Any>>
    }
}

/*
 * MVP contract for the purchase list. Its Model method has the same name as the account-binding
 * call but takes a user id plus p and l. doSuccess gets a nullable MyOrderEntity list together
 * with an Int total.
 */
package com.sun.common_mine.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_mine.mvp.model.entity.MyOrderEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface MyPurchaseContract {
    interface View : IView {
        fun doSuccess(list: List<MyOrderEntity>?,total:Int)
    }

    interface Model : IModel {
        fun pbangaccount( p_id: String, token: String,
                            u_id: String,
                             p: String,
                             l: String):Observable<BaseBean<List<MyOrderEntity>>>
    }
}

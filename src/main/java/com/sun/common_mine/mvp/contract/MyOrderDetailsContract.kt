/*
 * MVP contract for one order's details. porderdetail takes the platform id, token, user id and j,
 * and doSuccess gets the nullable OrderDetailsEntity.
 */
package com.sun.common_mine.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_mine.mvp.model.entity.OrderDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface MyOrderDetailsContract {
    interface View : IView {
        fun doSuccess(entity:OrderDetailsEntity?)
    }

    interface Model : IModel {
        fun porderdetail(p_id:String,token: String,u_id: String,j:String): Observable<BaseBean<OrderDetailsEntity>>
    }
}

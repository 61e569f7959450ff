/*
 * Declares the MVP contract for leave records: leave_userlist takes p_id, u_id, token and p and
 * returns one LeaveParsonEntity, which doSuccess receives, possibly null.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.LeaveParsonEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

//请假
interface LeaveRecordContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View : IView {
        fun doSuccess(list: LeaveParsonEntity?)
    }
    interface Model : IModel {
        fun leave_userlist(p_id: String, u_id: String, token: String, p:String): Observable<BaseBean<LeaveParsonEntity>>

    }
}

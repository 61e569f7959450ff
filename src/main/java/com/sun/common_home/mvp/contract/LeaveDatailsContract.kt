/*
 * Declares the MVP contract for leave details: leveluserdetail takes p_id, u_id, token and the
 * record's id and returns one LeaveDatailsEntity, which doSuccess receives, possibly null.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.LeaveDatailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

//请假详情
interface LeaveDatailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View : IView {
        fun doSuccess(entity: LeaveDatailsEntity?)
    }
    interface Model : IModel {
        fun leveluserdetail(
            p_id: String,
            u_id: String,
            token: String,
            id: String
        ): Observable<BaseBean<LeaveDatailsEntity>>


    }
}

/*
 * Declares the MVP contract for morning checks: morninginspect takes p_id, token, u_id, time and
 * day and returns a list of MorningCheckEntity. Unlike most callbacks in these contracts,
 * doSuccess takes a non-null list.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.MorningCheckEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

//晨检
interface MorningCheckContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View : IView {
        fun doSuccess(list: List<MorningCheckEntity>)
    }
    interface Model : IModel {
        fun morninginspect(
            p_id: String,
            token: String,
            u_id: String,
            time: String,
            day: String
        ): Observable<BaseBean<List<MorningCheckEntity>>>


    }
}

/*
 * Declares the MVP contract for track display. The Model has two calls, historytrack and realtime,
 * and both return a list of Strings wrapped in BaseBean. The View has a single doSuccess for
 * either list and a doFail for errors. Unlike realtime, historytrack takes the extra parameters t
 * and ty.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

interface HistoricalTracksContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View : IView {

        fun doFail(t: Throwable?)
        fun doSuccess(list: List<String>?)
    }

    interface Model : IModel {
        fun historytrack(
            p_id: String,
            token: String,
            t: String,
            u_id: String,
            ty: String,
            m_id: String
        ): Observable<BaseBean<List<String>>>//历史轨迹

        fun realtime(
            p_id: String,
            token: String,
            u_id: String,
            m_id: String,
        ): Observable<BaseBean<List<String>>>//实时轨迹
    }
}

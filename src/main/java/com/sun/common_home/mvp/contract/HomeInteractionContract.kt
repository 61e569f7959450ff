/*
 * Declares the MVP contract for the post feed. phomelist returns a list of HomeListEntity, which
 * doSuccess receives. homelike sends a like with the liker's d_pid, d_pname and d_pimg and returns
 * an untyped result, which doLike receives. Every Model call takes p_id and token first.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.HomeListEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

/**
 * 动态
 */
interface HomeInteractionContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View : IView {

        fun doSuccess(listEntity: List<HomeListEntity>?)
        fun doLike(any: Any?)
    }

    interface Model : IModel {
        fun phomelist(
            p_id: String,
            token: String,
            m_id: String,
            u_id: String,
            c_id: String
        ): Observable<BaseBean<List<HomeListEntity>>>

        fun homelike(
            p_id: String,
            token: String,
            c_id: String,
            f: String,
            d_pid: String,
            d_pname: String,
            d_pimg: String
        ): Observable<BaseBean<Any>>


    }
}

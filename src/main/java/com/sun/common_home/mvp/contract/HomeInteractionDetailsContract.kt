/*
 * Declares the MVP contract for a single post's detail screen. homedetail loads one
 * HomeInteractionDetailsEntity for doHomeDetails. homecomment and homelike return untyped results,
 * which doComment and doLike receive. homelike has the same parameters as the feed contract's
 * homelike.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.HomeInteractionDetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

/**
 * 动态详情
 */
interface HomeInteractionDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View : IView {
        fun doHomeDetails(noveltyDetailsEntity: HomeInteractionDetailsEntity?)
        fun doComment(any: Any?)
        fun doLike(any: Any?)
    }

    interface Model : IModel {

        fun homedetail(p_id: String,token: String, j: String): Observable<BaseBean<HomeInteractionDetailsEntity>>

        /**
         * Only h_pid, h_name and fid are nullable, so a comment can be sent without them while
         * every other field must be given.
         */
        fun homecomment(
            p_id: String,token: String,
            id: String,
            t: String,
            p_pid: String,
            p_pname: String,
            p_pimg: String,
            comment: String,
            h_pid: String?,
            h_name: String?,
            fid: String?
        ): Observable<BaseBean<Any>>//评论

        fun homelike(
            p_id: String,
            token: String,
            c_id: String,
            f: String,
            d_pid: String,
            d_pname: String,
            d_pimg: String
        ): Observable<BaseBean<Any>>//点赞

    }
}

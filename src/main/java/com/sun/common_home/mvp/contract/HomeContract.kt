/*
 * Declares the MVP contract for the home screen. Matching payload types pair childlist with
 * doSuccess, slideshow with doBanner and pnotice with doNotice. jurisdiction returns an untyped
 * result, matching doBuy(Any?). Every Model call takes p_id and token first, and doFail takes a
 * Throwable for the View to report errors.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.BabyListEntity
import com.sun.common_home.mvp.model.entity.BannerEntity
import com.sun.common_home.mvp.model.entity.NoticeEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

/**
 * 首页
 */
interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View : IView {
        fun doSuccess(list: List<BabyListEntity>?)
        fun doBanner(list: List<BannerEntity>?)
        fun doNotice(entity: List<NoticeEntity>?)
        fun doBuy(any: Any?)
        fun doFail(throwable: Throwable?)
    }

    interface Model : IModel {
        fun childlist(p_id: String,token: String, m_id: String): Observable<BaseBean<List<BabyListEntity>>>
        fun slideshow(p_id: String,token: String, s: String): Observable<BaseBean<List<BannerEntity>>>
        fun pnotice(p_id: String,token: String, m_id: String): Observable<BaseBean<List<NoticeEntity>>>
        /**
         * The only home call that also takes u_id and ty; its result is untyped.
         */
        fun jurisdiction(p_id: String,token: String,u_id: String, m_id: String,ty:String): Observable<BaseBean<Any>>


    }
}

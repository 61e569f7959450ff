/*
 * Declares the MVP contract for adding a pickup relation. addpickup returns an untyped result,
 * which matches doSuccess(Any?). setpick returns the list of PickUpListEntity, which matches
 * doPickList. Both calls take p_id, u_id and token.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.PickUpListEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

/**
 * 添加关系
 */
interface ChoiceRelationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View : IView {
        fun doSuccess(any: Any?)
        fun doPickList(list: List<PickUpListEntity>?)
    }

    interface Model : IModel {
        fun addpickup(
            p_id: String, u_id: String, token: String, relation: String, tel: String
        ): Observable<BaseBean<Any>>

        //校车接送名单
        fun setpick(
            p_id: String, u_id: String, token: String
        ): Observable<BaseBean<List<PickUpListEntity>>>
    }
}

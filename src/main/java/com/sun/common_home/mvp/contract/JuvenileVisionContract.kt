/*
 * Declares the MVP contract for the children's showcase list: pchildvideo takes p_id, token, m_id
 * and c_id and returns a list of JuvenileVisionEntity, which the View's doSuccess receives,
 * possibly null.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.JuvenileVisionEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

//少儿风采
interface JuvenileVisionContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View : IView {
         fun doSuccess(list: List<JuvenileVisionEntity>?)
    }
    interface Model : IModel {
        fun pchildvideo(p_id: String, token: String, m_id: String,c_id:String): Observable<BaseBean<List<JuvenileVisionEntity>>>

    }
}

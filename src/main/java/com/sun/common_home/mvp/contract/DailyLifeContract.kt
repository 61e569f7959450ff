/*
 * Declares the MVP contract for the daily life screen: pdaylive takes five String identifiers and
 * returns one DailyLifeEntity wrapped in BaseBean, and the View's doSuccess receives it, possibly
 * null.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.DailyLifeEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

interface DailyLifeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

   interface  View : IView {
        fun doSuccess(entity: DailyLifeEntity?)
    }
   interface  Model : IModel {

        fun pdaylive(p_id: String,token: String,m_id: String,u_id: String,c_id: String): Observable<BaseBean<DailyLifeEntity>>


    }
}

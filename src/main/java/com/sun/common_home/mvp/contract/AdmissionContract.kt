/*
 * Declares the MVP contract for the admission application screen. Each Model method sends p_id and
 * token first and returns an Observable of BaseBean, and each has a View callback of the same name
 * that takes the unwrapped payload. The callbacks cover the application status, the submission
 * result and the list of places matching a phone number.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.GardenPlaceEntity
import com.sun.common_home.mvp.model.entity.GardenStatusEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

/**
 * 入园申请
 */
interface AdmissionContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View : IView {
        fun applystatus(entity: GardenStatusEntity?)
        fun gardenapply(any: Any?)
        fun telgarden(entity: List<GardenPlaceEntity>)
    }

    interface Model : IModel{
        fun applystatus(p_id: String,token: String): Observable<BaseBean<GardenStatusEntity>>
        /**
         * All eight fields are passed as Strings, and the result payload is untyped (Any), as is
         * the matching gardenapply callback.
         */
        fun gardenapply(p_id: String,token: String,m_id:String,name: String,sex: String,t_tel: String,m_name: String,relation: String): Observable<BaseBean<Any>>
        fun telgarden(p_id: String,token: String,tel: String): Observable<BaseBean<List<GardenPlaceEntity>>>
    }
}

/*
 * Declares the MVP contract for medication registrations: lookmedicine returns a list of
 * MedicationEntity. The View's doSuccess takes that list together with an Int total, which
 * lookmedicine's return type does not carry.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.MedicationEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

//用药登记
interface MedicationRegistrationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View : IView {
        fun doSuccess(any: List<MedicationEntity>?, total: Int)

    }

    interface Model : IModel {
        fun lookmedicine(p_id: String,token: String, u_id: String, p: String, l: String): Observable<BaseBean<List<MedicationEntity>>>

    }
}

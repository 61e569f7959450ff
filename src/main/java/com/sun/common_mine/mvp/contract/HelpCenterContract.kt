/*
 * MVP contract for the help center. help_cate returns HelpCenterEntity lists for the platform id
 * and token, and they reach doSuccess possibly null.
 */
package com.sun.common_mine.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_mine.mvp.model.entity.HelpCenterEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface HelpCenterContract {
    interface View : IView {
        fun doSuccess(list: List<HelpCenterEntity>?)
    }

    interface Model : IModel {
        fun help_cate(p_id:String,token: String): Observable<BaseBean<List<HelpCenterEntity>>>
    }
}

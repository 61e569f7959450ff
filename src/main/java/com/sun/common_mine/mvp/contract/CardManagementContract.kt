/*
 * MVP contract for help documents. help_document fetches the entries for h_id, and doSuccess gets
 * the HelpCenterSubEntity list, which may be null.
 */
package com.sun.common_mine.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_mine.mvp.model.entity.HelpCenterSubEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface CardManagementContract {
    interface View : IView {
        fun doSuccess(list: List<HelpCenterSubEntity>?)
    }

    interface Model : IModel {
        fun help_document(p_id:String,token: String,h_id: String): Observable<BaseBean<List<HelpCenterSubEntity>>>
    }
}

/*
 * Pairs a Model that fetches NoticeListEntity items as an Observable with a View that receives
 * them along with a total.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.NoticeListEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface NoticeContract {
    interface Model : IModel {
        fun pnoticelist(p_id: String,token: String,m_id: String,p: String, l:String): Observable<BaseBean<List<NoticeListEntity>>>

    }

    interface View : IView {
        /**
         * Both arguments are non-null, so an empty result must arrive as an empty list rather than
         * null.
         */
        fun doSuccess(list: List<NoticeListEntity>,total: Int)
    }
}

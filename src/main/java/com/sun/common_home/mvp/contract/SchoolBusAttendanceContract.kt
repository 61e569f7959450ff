/*
 * Declares the log_ride_detail request and the View that shows its result.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.SchoolBusAttendanceEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface SchoolBusAttendanceContract {
    interface Model : IModel {
        fun log_ride_detail(p_id: String, u_id: String, token: String,t: String,m_id: String): Observable<BaseBean<SchoolBusAttendanceEntity>>

    }

    interface View : IView {
        /**
         * Takes string maps, not the SchoolBusAttendanceEntity the Model returns, so that entity
         * is turned into maps first; null is allowed.
         */
        fun doSuccess(list: List<Map<String,String>>?)

    }
}

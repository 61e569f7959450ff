/*
 * Defines the course details contract: the model fetches course entries for a did and ty, and the
 * view gets the list, which may be null.
 */
package com.valvivo.parent.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.component.commonres.entity.CoursedetailsEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface VidoDetailsContract {

    interface View : IView {
        fun  doSuccess(list: List<CoursedetailsEntity>?)
    }
    interface Model : IModel {
        fun coursed(p_id :String, token :String, did :String, ty :String): Observable<BaseBean<List<CoursedetailsEntity>>>
    }
}

/*
 * MVP contract for the disease list. illness needs only the platform id and token, and doSuccess
 * gets a nullable DiseaseEntity list.
 */
package com.sun.common_mine.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_mine.mvp.model.entity.DiseaseEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface DiseaseContract {
    interface View : IView {
        fun doSuccess(list:List<DiseaseEntity>?)
    }

    interface Model : IModel {
        fun illness(p_id:String,token: String): Observable<BaseBean<List<DiseaseEntity>>>
    }
}

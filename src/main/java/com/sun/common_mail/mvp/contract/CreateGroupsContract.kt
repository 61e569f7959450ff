/*
 * Pairs a view callback that receives the loaded contact sections with a model call that fetches
 * contacts by p_id, token, c_id and a type string choosing the address book.
 */
package com.sun.common_mail.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_mail.mvp.model.entity.ParentMailListEntity
import com.sun.common_mail.mvp.model.entity.ParentMailListSection
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable

interface CreateGroupsContract {
    interface View : IView {
        fun doSuccess(listEntity: List<ParentMailListSection>?)
    }

    interface Model : IModel {
        fun patriarchmessage(p_id:String,token:String,c_id:String,type:String): Observable<BaseBean<List<ParentMailListEntity>>>
    }
}

/*
 * Declares four Model requests (pickuplist, pickupupimg, delpickup, upload), each returning an
 * Observable, and a View method for each result.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.FileEntity
import com.sun.common_home.mvp.model.entity.PickUpEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import java.io.File

interface PickupSettingsContract {
    interface Model : IModel {
        fun pickuplist(p_id: String, u_id: String, token: String): Observable<BaseBean<List<PickUpEntity>>>
        fun pickupupimg(p_id: String, u_id: String, token: String, id: String, avatar: String): Observable<BaseBean<Any>>
        fun delpickup(p_id: String, u_id: String, token: String,j_id:String): Observable<BaseBean<Any>>
        fun upload(files: File,ty:String): Observable<BaseBean<FileEntity>>

    }

    interface View : IView {
        fun doSuccess(list: List<PickUpEntity>?)
        /**
         * Takes a list, while upload returns one FileEntity per call, so results are gathered
         * before this is called; the list may be null.
         */
        fun doUpload(file:List<FileEntity>?)
        fun updataImg(any: Any?)
        fun delete(any: Any?)

    }
}

/*
 * Declares the submittask request and a file upload, with a matching View callback for each
 * result.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.FileEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import java.io.File

interface ReleaseTaskContract {
    interface Model : IModel {
        fun submittask(p_id: String, u_id: String, token: String,task_id: String,content: String,img: String): Observable<BaseBean<Any>>
        fun upload(files: File, ty: String): Observable<BaseBean<FileEntity>>
    }

    interface View : IView {
        fun doSuccess(any: Any?)
        /**
         * Receives a list, though upload returns one FileEntity per call; the list may be null.
         */
        fun doUpload(file:List<FileEntity>?)
    }
}

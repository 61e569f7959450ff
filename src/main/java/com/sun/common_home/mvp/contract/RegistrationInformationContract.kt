/*
 * Declares a medicineregister submission and a file upload, each returning an Observable, with a
 * View callback for each result.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.FileEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import java.io.File

interface RegistrationInformationContract {
    interface Model : IModel {
        fun medicineregister(
            p_id: String,
            token: String,
            u_id: String,
            time: String,
            explain: String,
            img: String,
            leave_word: String,
            unit: String,
            m_id: String,
        ): Observable<BaseBean<Any>>
        fun upload(files: File, ty: String): Observable<BaseBean<FileEntity>>
    }

    interface View : IView {
        fun doSuccess(any: Any?)
        /**
         * Gets a MutableList, although upload yields one FileEntity per call, so results are
         * collected before this call; the list may be null.
         */
        fun doUpload(file: MutableList<FileEntity>?)
    }
}

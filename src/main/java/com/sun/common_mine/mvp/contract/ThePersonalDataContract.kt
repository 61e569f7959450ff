/*
 * MVP contract for the user's own profile. upload sends a File with a ty tag and returns a
 * FileEntity, which the View takes as a list in doUpload. upuserpinfo saves avatar, name and tel,
 * each nullable, and upInfo gets its result.
 */
package com.sun.common_mine.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.component.commonres.entity.FileEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import java.io.File

interface ThePersonalDataContract {
    interface View : IView{
        fun upInfo(a:Any?)
        fun doUpload(file:List<FileEntity>?)
    }

    interface Model : IModel {
        fun upuserpinfo(p_id: String,
                        token: String,
                        avatar: String?,
                        name: String?,
                        tel: String?
        ):Observable<BaseBean<Any>>
        fun upload(
            files:File,
            ty: String
        ):Observable<BaseBean<FileEntity>>
    }
}

/*
 * Declares the MVP contract for a leave request. upload sends one File with a ty value and returns
 * a single FileEntity, while the View's doUpload takes a list of FileEntity. leave_user submits
 * the request as seventeen String fields and returns an untyped result for doSuccess.
 */
package com.sun.common_home.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.common_home.mvp.model.entity.FileEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import java.io.File

//请假
interface LeaveContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View : IView {
        fun doSuccess(a: Any?)
        fun doUpload(file: List<FileEntity>?)
    }
    interface Model : IModel {
        fun upload(files: File, ty: String): Observable<BaseBean<FileEntity>>

       /**
        * Every field is a non-null String, so callers must supply a value, even an empty one, for
        * each of them.
        */
       fun leave_user(
        p_id: String,
        token: String,
        u_id: String,
        type: String,
        start_time: String,
        end_time: String,
        examine: String,
        content: String,
        disease: String,
        c_id: String,
        img: String,
        hours: String,
        u_name: String,
        avatar: String,
        c_name: String,
        m_id: String,
        examine_name: String,
    ): Observable<BaseBean<Any>>


    }
}

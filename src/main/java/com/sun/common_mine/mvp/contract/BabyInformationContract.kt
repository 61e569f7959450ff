/*
 * MVP contract for a child's profile. upload sends one File with a ty tag and returns a
 * FileEntity, and upbabyinfo submits every profile field in a single call. The View takes uploaded
 * FileEntity lists in doUpload and the untyped save result in updataInfo. Every upbabyinfo field
 * is nullable except m_id, which must always be given.
 */
package com.sun.common_mine.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.component.commonres.entity.FileEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import java.io.File

interface BabyInformationContract {
    interface View : IView {
        fun doUpload(file: MutableList<FileEntity>?)
        fun updataInfo(any:Any?)
    }

    interface Model : IModel {
        /**
         * Coded fields take the string codes noted inline, where 0 means not filled in. Since
         * every parameter is a String, passing them in the wrong order still compiles.
         */
        fun upbabyinfo(
            p_id: String?, //平台ID
            token: String?,  //验签
            u_id: String?,  //用户UID
            avatar: String?, // 头像
            name: String?, //  姓名
            nickname: String?, //  昵称
            sex: String?,  //0未填，1男，2女
            birthday: String?,
            birth_place: String?,  //出生地
            place_now: String?, // 现居地
            residence_addr: String?, // 户籍地址
            behind_children: String?,  //留守儿童，0未填，1是，2不是
            p12: String?,  // 父亲状态
            is_Orphan: String?,  // 是否孤儿
            p14: String?, // 母亲姓名
            disease:String?,  //是否患病,0未填，1无，2有
            food_allergy: String?, //食物过敏,如：花生;海鲜;没有

            vaccination: String?,  //是否接种过疫苗,如：接种1,2级；未接种
            p18: String?, //接种器械
            p19: String?, //接种件次
            p20: String?,  //患病名称
            m_id:String)
                : Observable<BaseBean<Any>>

        fun upload(
            files:File,
            ty:String
        ):Observable<BaseBean<FileEntity>>
    }
}

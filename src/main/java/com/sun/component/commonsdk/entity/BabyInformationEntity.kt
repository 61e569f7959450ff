package com.sun.component.commonsdk.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every constructor property, including rests, into the parcel.
 */
@Parcelize
data class BabyInformationEntity(
    var avatar: String?,//用户头像
    var name: String?,//真实姓名
    var nickname: String?,//昵称
    var sex: Int,//性别
    var birthday: String,//生日
    var learning_status: String?,//学习状态
    var m_id: String?,//学校id
    var c_id: String?,//班级id
    var create_time: String?,//创建时间
    var m_name: String?,//所属学校
    var c_name: String?,//所属班级
    var rests: RestsEntity
) :  Parcelable

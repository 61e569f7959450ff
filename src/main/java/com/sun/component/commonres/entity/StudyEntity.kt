package com.sun.component.commonres.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * <p>
 * 描述：我的学习（课程）
 * <p>
 */
@Parcelize
data class StudyEntity(
    var id: String,
    var cover: String,
    var is_free: String,
    var original_price: Double,
    var present_price: Double,
    var title: String,
    var play_num: String,
    var buy_user_num: String//购买人数
) : Parcelable

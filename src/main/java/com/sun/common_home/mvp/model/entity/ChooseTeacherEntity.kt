/*
 * Parcelable teacher record; @Parcelize generates the parceling code so it fits in a Bundle.
 */
package com.sun.common_home.mvp.model.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChooseTeacherEntity(var avatar:String,var name:String,var appellation:String,var t_id:Int):Parcelable

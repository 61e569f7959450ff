/*
 * Parcelable data holder for the three strings d_pid, d_pname and d_pimg.
 */
package com.sun.component.commonres.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LikesEntity(
    var d_pid: String,
    var d_pname: String,
    var d_pimg: String
) : Parcelable

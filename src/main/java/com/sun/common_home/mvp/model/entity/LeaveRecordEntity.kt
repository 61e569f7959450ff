/*
 * Holds one leave record and makes it Parcelable by writing the id as an int, followed by the
 * seven strings in declaration order.
 */
package com.sun.common_home.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class LeaveRecordEntity(
    var id: Int,
    var imgUrl: String,
    var name: String,
    var apply_time: String,
    var type: String,
    var start_time: String,
    var end_time: String,
    var status: String
) : Parcelable {
    override fun describeContents()=0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imgUrl)
        parcel.writeString(name)
        parcel.writeString(apply_time)
        parcel.writeString(type)
        parcel.writeString(start_time)
        parcel.writeString(end_time)
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<LeaveRecordEntity> {
        override fun createFromParcel(parcel: Parcel): LeaveRecordEntity {
            // The arguments are read in exactly the order writeToParcel wrote them, because a
            // Parcel stores no field names; reordering either side would shift every later value
            // into the wrong field.
            return LeaveRecordEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LeaveRecordEntity?> {
            return arrayOfNulls(size)
        }
    }
}

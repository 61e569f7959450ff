/*
 * Pairs a month_num string with a list of leave records and makes the pair Parcelable.
 * writeToParcel emits the string, then the list size, then each record inline, and CREATOR reads
 * them back in that same order.
 */
package com.sun.common_home.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class LeaveParsonEntity(
    var month_num: String,
    var list: MutableList<LeaveRecordEntity>
) :
    Parcelable {
    override fun describeContents()=0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month_num)
        // The count written here tells createFromParcel how many records to read back; for an
        // empty list it writes 0 and the read loop runs no times.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel,0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LeaveParsonEntity> {
        override fun createFromParcel(parcel: Parcel): LeaveParsonEntity {
            val month_num =  parcel.readString()
            val size = parcel.readInt()
            val list=ArrayList<LeaveRecordEntity>(size)
            var i = size
            while (i!=0){
                list.add(LeaveRecordEntity.CREATOR.createFromParcel(parcel))
                i--
            }
            return  LeaveParsonEntity(month_num,list)
        }
        override fun newArray(size: Int): Array<LeaveParsonEntity?> {
            return arrayOfNulls(size)
        }
    }
}

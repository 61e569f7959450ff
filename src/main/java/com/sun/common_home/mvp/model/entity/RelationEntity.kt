/*
 * Carries a relation and phone pair through a Parcel, writing and reading both strings in the same
 * order.
 */
package com.sun.common_home.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class RelationEntity(var relation: String, var phone: String) : Parcelable {
    /**
     * Reads relation first, then phone, matching writeToParcel; a null string read here throws
     * because of the !! assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(relation)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelationEntity> {
        override fun createFromParcel(parcel: Parcel): RelationEntity {
            return RelationEntity(parcel)
        }

        override fun newArray(size: Int): Array<RelationEntity?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the extra details of one child record, with u_id linking it to the owning child, and makes
 * it passable between Android components as a Parcelable. writeToParcel writes the two ints and
 * then the thirteen nullable strings in the order they are declared, and CREATOR rebuilds the
 * object by reading them back in that same order. The SerializedName annotations map capitalised
 * JSON keys such as "Health" onto these lowercase properties when Gson parses them.
 */
package com.sun.component.commonsdk.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * [小孩的其他信息]
 */
data class RestsEntity (
    var id: Int,
    var u_id: Int,           //所属的小孩id
    var birth_place: String?, //出生地
    var place_now: String?,   //现住地
    var residence_addr: String?,//户籍地址
    var behind_children : String?,//留守儿童
    @SerializedName("Followup") var followup: String?,//随访
    var is_Orphan: String?,//是否为孤儿
    @SerializedName("Health") var health: String? ,//健康情况
    var disease: String?,//疾病
    var food_allergy: String?,//食物过敏
    var vaccination: String?,//接种疫苗
    @SerializedName("Siesta") var siesta: String?,//每日午睡情况
    @SerializedName("Fear") var fear: String?,//恐惧
    @SerializedName("Interest") var interest: String?//兴趣

) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel exactly, because a Parcel has
     * no field names. Inserting, removing or reordering a field on one side only would shift every
     * later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(u_id)
        parcel.writeString(birth_place)
        parcel.writeString(place_now)
        parcel.writeString(residence_addr)
        parcel.writeString(behind_children)
        parcel.writeString(followup)
        parcel.writeString(is_Orphan)
        parcel.writeString(health)
        parcel.writeString(disease)
        parcel.writeString(food_allergy)
        parcel.writeString(vaccination)
        parcel.writeString(siesta)
        parcel.writeString(fear)
        parcel.writeString(interest)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes it as the static CREATOR field that Android
     * looks up to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<RestsEntity> {
        /**
         * Reads id and then u_id as ints, followed by the thirteen strings from birth_place
         * through interest, in constructor order.
         */
        override fun createFromParcel(parcel: Parcel): RestsEntity {
            return RestsEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The array is filled with nulls, which is why its element type is nullable.
         */
        override fun newArray(size: Int): Array<RestsEntity?> {
            return arrayOfNulls(size)
        }
    }
}

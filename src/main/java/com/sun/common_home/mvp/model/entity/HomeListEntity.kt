/*
 * Holds the fields of one list item and makes it Parcelable so it can be passed through Android
 * Intents and Bundles. writeToParcel writes a leading marker int and then every field in a fixed
 * order, and the nested Creator reads the marker and then the fields back in that same order. Any
 * field that is added, removed or reordered must change both methods in step, or later reads shift
 * onto the wrong values. The companion's CREATOR is what the platform uses to rebuild instances.
 */
package com.sun.common_home.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.sun.component.commonres.entity.LikesEntity

class HomeListEntity() :Parcelable{
    var id = 0
    var f_name    // f_name  发布的家长名称
            : String? = null
    var f_avatar: String? = null//f_avatar 家长头像
    var c_name: String? = null//c_name	  发布的老师名字
    var course_title: String? = null//course_title	活动标题
    var teaching_target: String? = null//教学目标
    var like_num = 0//like_num	点赞数量
    var childgrade = 0//childgrade	班级名称
    var likes: List<LikesEntity>? = null//likes	点赞列表
    var is_evaluate: String? = null//家长是否评价
    var comment_num = 0
    var add_time: String? = null
    var img: String? = null

    var ty: String? = null  //是否是首页上的亲子记录 1表示是

    override fun toString(): String {
        return "HomeListEntity(id=$id, f_name=$f_name, f_avatar=$f_avatar, c_name=$c_name, course_title=$course_title," +
                " teaching_target=$teaching_target, like_num=$like_num, likes=$likes, comment_num=$comment_num, " +
                "add_time=$add_time, img=$img, ty=$ty)"
    }

    override fun describeContents(): Int {
        return 0
    }

    // A presence marker is written first, followed by the field values
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeInt(id)
        parcel.writeString(f_name)
        parcel.writeString(f_avatar)
        parcel.writeString(c_name)
        parcel.writeString(course_title)
        parcel.writeString(teaching_target)
        parcel.writeInt(like_num)
        parcel.writeInt(childgrade)
        // A null list is written as length -1, which readArrayList turns back into null.
        parcel.writeList(likes)
        parcel.writeString(is_evaluate)
        parcel.writeInt(comment_num)
        parcel.writeString(add_time)
        parcel.writeString(img)
        parcel.writeString(ty)
    }

    class Creator :Parcelable.Creator<HomeListEntity?>{
        override fun createFromParcel(`in`: Parcel): HomeListEntity? {
            // Only a nonzero marker builds an object; writeToParcel always writes 1, so a zero
            // marker returns null without reading any further values.
            return if(`in`.readInt() != 0){
                // Reads the field values back in the order they were written.
                HomeListEntity().apply {
                    id = `in`.readInt()
                    f_name = `in`.readString()
                    f_avatar = `in`.readString()
                    c_name = `in`.readString()
                    course_title = `in`.readString()
                    teaching_target = `in`.readString()
                    like_num = `in`.readInt()
                    childgrade = `in`.readInt()
                    @Suppress("UNCHECKED_CAST")
                    likes = `in`.readArrayList(LikesEntity::class.java.classLoader) as List<LikesEntity>?
                    is_evaluate = `in`.readString()
                    comment_num = `in`.readInt()
                    add_time = `in`.readString()
                    img = `in`.readString()
                    ty = `in`.readString()
                }
            }else{
                null
            }
        }

        /**
         * The array slots start out as null.
         */
        override fun newArray(size: Int): Array<HomeListEntity?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeListEntity?> = Creator()
    }
}

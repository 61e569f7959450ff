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

    // Only a presence marker is written; no field values are parcelled
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator :Parcelable.Creator<HomeListEntity?>{
        override fun createFromParcel(`in`: Parcel): HomeListEntity? {
            // A zero marker yields null; writeToParcel always writes 1, so its parcels read back
            // non-null.
            return if(`in`.readInt() != 0){
                // Returns defaults (id 0, null strings), so every field set before parcelling is
                // lost.
                HomeListEntity()
            }else{
                null
            }
        }

        override fun newArray(size: Int): Array<HomeListEntity?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeListEntity?> = Creator()
    }
}

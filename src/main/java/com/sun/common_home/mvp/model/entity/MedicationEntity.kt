/*
 * Plain data class for a medication entry, with one Int u_id and eleven String fields; unlike the
 * leave entities, it is not Parcelable.
 */
package com.sun.common_home.mvp.model.entity

data class MedicationEntity(
    var time:String ,
    var img:String ,
    var apply_time:String ,
    var explain:String ,
    var c_name:String ,
    var u_id:Int ,
    var avatar:String ,
    var u_name:String ,
    var back_con:String ,
    var status:String ,
    var t_name:String ,
    var t_avatar:String)

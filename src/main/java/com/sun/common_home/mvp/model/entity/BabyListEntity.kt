/*
 * Plain mutable class, not a data class, so equals compares identity rather than fields.
 */
package com.sun.common_home.mvp.model.entity

class BabyListEntity(
    var u_id: String,
    var name: String,
    var avatar: String,
    var class_name: String,
    var mechanism_name: String,
    var c_id: String,
    var m_id: String,
    var status: Int)

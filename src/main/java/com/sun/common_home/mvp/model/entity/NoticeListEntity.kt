/*
 * Has the same fields as the notice details class except content, adds an integer id and a name,
 * and keeps every field mutable.
 */
package com.sun.common_home.mvp.model.entity

data class NoticeListEntity(
    var c_name: String,
    var create_time: String,
    var create_type: String,
    var id: Int,
    var name: String,
    var t_avatar: String,
    var t_name: String,
    var title: String
)

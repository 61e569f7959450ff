/*
 * Carries a notice's title, content, creation time and the other text fields, all as mutable
 * strings, with no id.
 */
package com.sun.common_home.mvp.model.entity

data class NoticeDetailsEntity(
    var c_name: String,
    var content: String,
    var create_time: String,
    var create_type: String,
    var t_avatar: String,
    var t_name: String,
    var title: String
)

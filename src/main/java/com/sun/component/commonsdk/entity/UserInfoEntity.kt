package com.sun.component.commonsdk.entity

/**
 * The parent's own information.
 */
data class UserInfoEntity(
    var name: String,
    var avatar: String?,
    var tel: String?
)

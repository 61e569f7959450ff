/*
 * Mutable data holder with three string fields and two integer ids.
 */
package com.sun.common_home.mvp.model.entity

data class PickUpEntity(
    var relation: String,
    var id: Int,
    var p_id: Int,
    var avatar: String,
    var tel: String
)

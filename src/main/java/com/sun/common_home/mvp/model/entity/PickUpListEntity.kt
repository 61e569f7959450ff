/*
 * Holds a name string alongside an integer is_band value.
 */
package com.sun.common_home.mvp.model.entity

data class PickUpListEntity(
    var name: String,
    var is_band: Int
)

package com.sun.component.commonres.entity

/**
 * 选项: one choice of a WheelSelector, its id and the text shown.
 */
data class ItemEntity(
    var id: String,
    var value: String
)

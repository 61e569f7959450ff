/*
 * Holds an order's serial, payment time, payment type and goods list.
 */
package com.sun.common_mine.mvp.model.entity

data class OrderDetailsEntity(
    var order_sn: String,
    var pay_time: String,
    var pay_type: String,
    var goods: List<Good>
)

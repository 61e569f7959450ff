/*
 * Order row from /porderlist, carrying its goods list and order identifiers.
 */
package com.sun.common_mine.mvp.model.entity

data class MyOrderEntity(
    var goods: List<Good>,
    var goods_id: String,
    var id: Int,
    var order_sn: String,

    var pay_time: String
)

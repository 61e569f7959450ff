/*
 * Mutable holder of five nullable String order fields, all null until set, and not a data class.
 */
package com.sun.common_mine.mvp.model.entity

class MyPurchaseEntity {
    var orderId: String? = null     //订单id
    var orderTitle: String? = null
    var orderContent: String? = null
    var orderPrice: String? = null
    var orderTime: String? = null
}

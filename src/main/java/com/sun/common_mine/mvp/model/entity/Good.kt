/*
 * One goods line inside an order: price is a Double, the rest strings.
 */
package com.sun.common_mine.mvp.model.entity

data class Good(
    var add_time: String,
    var buy_period: String,
    var img: String,
    var name: String,
    var price: Double
)

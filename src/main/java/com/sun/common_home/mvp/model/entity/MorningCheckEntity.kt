/*
 * Holds one record with integer id and u_id plus height, weight, temperature and other values, all
 * kept as mutable strings.
 */
package com.sun.common_home.mvp.model.entity

data class MorningCheckEntity(
    var id: Int,
    var u_id: Int,
    var height: String,
    var weight: String,
    var temperature: String,
    var red_eye: String,
    var throat: String,
    var create_time: String,
    var tebe: String,
    var ju_month: String,
    var day: String
)

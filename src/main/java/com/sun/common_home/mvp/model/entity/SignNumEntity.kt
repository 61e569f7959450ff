package com.sun.common_home.mvp.model.entity

/**
 * 获取协议和签到天数的数据类
 *
 */
data class SignNumEntity (
    var agreement: Agreement, //协议
    var attendance: String //签到的天数
)

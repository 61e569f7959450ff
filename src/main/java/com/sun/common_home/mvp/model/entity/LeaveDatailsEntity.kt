/*
 * Pairs a month_num string with a single LeaveDatailEntity record.
 */
package com.sun.common_home.mvp.model.entity

data class LeaveDatailsEntity(
    var month_num: String,
    var list: LeaveDatailEntity)

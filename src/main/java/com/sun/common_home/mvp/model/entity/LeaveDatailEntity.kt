package com.sun.common_home.mvp.model.entity

/**
 * All fields are required. Times and status stay raw strings, and nothing here parses them.
 */
data class LeaveDatailEntity(
        var u_id: Int,//请假人ID
        var start_time: String,//开始事件
        var end_time: String,//结束事件
        var content: String,//请假事由
        var apply_time: String,//申请事件
        var status: String,//审核状态
        var type: String,//请假类型
        var c_id: Int,//班级ID
        var u_name: String,//请假人姓名
        var class_name: String//班级名字
)

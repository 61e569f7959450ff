package com.sun.common_home.mvp.model.entity

/**
 * 课程表
 */
data class CurriculumEntity(
    var time:String,
    var week:String,
    var morning:String ,
    var afternoon:String,
    var ju_time:String//具体时间
)

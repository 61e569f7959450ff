package com.sun.common_home.mvp.model.entity

/**
 * 签到日历的实体类 签到日历数据
 *
 */
data class SignEntity(
    var first_time: String, //当前日期，如果没签到则显示空
    var ju_day: String, //剧照的日期 每个月的第一天
    var is_level: String, //0：表示还没到新的等级 1 表示可以升级
    var mark: List<String>, //获取签到月的日期
    var img: String  //剧照的背景
)

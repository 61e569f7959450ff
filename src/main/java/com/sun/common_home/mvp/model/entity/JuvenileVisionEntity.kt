/*
 * Holds one live-video channel record: its HD and standard stream addresses, chat room ID, status
 * and online viewer count, all as mutable strings.
 */
package com.sun.common_home.mvp.model.entity

/**
 * Only status has a default, so every other field must be passed when constructing one.
 */
data class JuvenileVisionEntity(
        var id: String,
        var position: String,
        var number: String,
        var channelNo: String,
        var img: String,
        var open: String,
        var rtmpHd: String,//高清流地址
        var rtmp: String,//标清流地址
        var chatroom: String,//聊天室ID
        var hdAddress: String,//高清直播地址
        var liveAddress: String,//直播地址
        var status: String = "",//状态
        var look_num: String//在线数量

)

package com.valvivo.parent.mvp.ui.entity

/**
 * 服务器时间, in seconds.
 */
data class AppTimeEntity(var t: Long)

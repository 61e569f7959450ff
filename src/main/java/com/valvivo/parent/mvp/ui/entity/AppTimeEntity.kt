package com.valvivo.parent.mvp.ui.entity

/**
 * The first day the app's records go back to, in seconds: the calendars and pickers start there.
 */
data class AppTimeEntity(var t: Long)

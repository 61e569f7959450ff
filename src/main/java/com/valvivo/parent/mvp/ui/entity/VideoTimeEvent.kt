package com.valvivo.parent.mvp.ui.entity

/**
 * Tells the main screen about the time spent watching videos.
 */
class VideoTimeEvent

package com.sun.common_mine.app.utils

import android.content.Context

/**
 * The video controller of the mine screens: the shared one of commonres (cover, play/pause, top bar
 * with back, title, collect and share).
 */
class MyVideoPlayerController(context: Context) :
    com.sun.component.commonres.widget.MyVideoPlayerController(context)

package com.valvivo.parent.mvp.ui.entity

/**
 * 开屏广告: the picture shown and the page it links to.
 */
data class SplashEntity(
    var url: String?,
    var img: String?
)

package com.sun.common_home.mvp.model.entity

/**
 * One slide of the home banner: img is the picture's address, used as it comes.
 */
data class BannerEntity(
    var img: String
)

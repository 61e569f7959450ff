/*
 * Pairs a notice title with its integer id in a mutable data class.
 */
package com.sun.common_home.mvp.model.entity

data class NoticeEntity(
    var id: Int,
    var title: String
)

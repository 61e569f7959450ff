/*
 * Help category from help_cate, pairing an id string with its name.
 */
package com.sun.common_mine.mvp.model.entity

data class HelpCenterEntity(
    var id: String,
    var help_name: String
)

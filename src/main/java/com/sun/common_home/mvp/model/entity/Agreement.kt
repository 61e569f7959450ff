/*
 * Pairs a content string with an image string in one data record.
 */
package com.sun.common_home.mvp.model.entity

data class Agreement(
    var content: String,
    var img: String)

/*
 * Wraps a list of ProvinceEntity under a single data property.
 */
package com.sun.common_mine.mvp.model.entity

data class JsonDataEntity(
    var data: List<ProvinceEntity>
)

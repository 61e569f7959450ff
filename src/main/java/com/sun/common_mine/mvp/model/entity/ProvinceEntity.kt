/*
 * Holds a province name with the list of cities under it.
 */
package com.sun.common_mine.mvp.model.entity

data class ProvinceEntity(
    var name: String,
    var city: List<CityEntity>
)

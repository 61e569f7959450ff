/*
 * Holds a city name with its list of area names as strings.
 */
package com.sun.common_mine.mvp.model.entity

data class CityEntity(
    var name: String,
    var area: List<String>
)

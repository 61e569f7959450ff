/*
 * Disease option, an id and a name, returned in a list by illness.
 */
package com.sun.common_mine.mvp.model.entity

data class DiseaseEntity(
    var id: Int,
    var name: String
)

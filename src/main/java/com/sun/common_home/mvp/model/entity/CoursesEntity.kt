package com.sun.common_home.mvp.model.entity

/**
 * One part of a day's timetable (e.g. 上午) with its courses; list is null or empty when the part
 * has none.
 */
data class CoursesEntity(
    var title: String,
    var list: List<ListBean>?
) {
    data class ListBean(
        var content: String,
        var ids: String,
        var title: String
    )
}

/*
 * Holds forenoon and afternoon string lists plus a path_name string.
 */
package com.sun.common_home.mvp.model.entity

data class SchoolBusAttendanceEntity(
    var forenoon: List<String>,
    var afternoon: List<String>,
    var path_name: String
)

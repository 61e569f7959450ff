/*
 * Mutable data holder for one list item, with six string fields and two integer counts.
 */
package com.sun.common_home.mvp.model.entity

data class ParentChildEntity(
    var id: String,
    var add_time: String,
    var is_finish: String,
    var end_time: String,
    var task_id: String,
    var title: String,
    var class_num: Int,
    var finish_num: Int
)

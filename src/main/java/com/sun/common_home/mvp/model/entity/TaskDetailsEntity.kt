package com.sun.common_home.mvp.model.entity

/**
 * A parent-child task: who set it (teacher_name, with t and jt shown beside the name), its title
 * and intro, and one record per family that took part.
 */
class TaskDetailsEntity {
    var teacher_name: String? = null
    var t: String? = null
    var jt: String? = null
    var title: String? = null
    var intro: String? = null
    var record: MutableList<TaskDetailsSubEntity>? = null
}

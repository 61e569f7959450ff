/*
 * Holds a user identifier and name pair, both nullable, printed by toString.
 */
package com.sun.common_home.mvp.model.entity

class TaskDetailsSub1Entity {
    var d_uid: String? = null
    var d_name: String? = null

    override fun toString(): String {
        return "TaskDetailsSub1Entity(d_name=$d_name, d_uid=$d_uid)"
    }
}

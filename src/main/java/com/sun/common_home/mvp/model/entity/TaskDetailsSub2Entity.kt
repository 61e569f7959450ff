/*
 * Holds one comment record with nullable string fields, all shown by toString.
 */
package com.sun.common_home.mvp.model.entity

class TaskDetailsSub2Entity() {
    var p_id :String?= null
    var p_pname: String? = null
    var p_pid: String? = null
    var p_comment :String?= null
    /**
     * p_name is a val, so Kotlin code cannot assign it.
     */
    val p_name :String? = null
    var ty :String? = null


    override fun toString(): String {
        return "TaskDetailsSub2Entity(p_id=$p_id, p_pname=$p_pname, p_name=$p_name, p_comment=$p_comment, ty=$ty, p_pid=$p_pid)"
    }
}

/*
 * Holds one task detail entry: its text, image, like count, author fields, and nested like and
 * comment lists, all nullable and unset by default.
 */
package com.sun.common_home.mvp.model.entity

import com.sun.component.commonres.entity.LikesEntity

class TaskDetailsSubEntity {
    var add_time: String? = null
    var content: String? = null
    var child_name: String? = null
    var img: String? = null
    var id: String? = null
    var like_num: Int? = null
    var task_id: String? = null
    var u_id: String? = null
    var user_p: String? = null
    var p_id: String? = null
    var relation: String? = null
    var like_record: List<LikesEntity>? = null
    var comment_record: List<TaskDetailsSub2Entity>? = null


    /**
     * toString leaves out task_id and user_p.
     */
    override fun toString(): String {
        return "TaskDetailsSubEntity(content=$content, img=$img, like_num=$like_num, add_time=$add_time, like_record=$like_record, comment_record=$comment_record, id=$id, u_id=$u_id, p_id=$p_id, child_name=$child_name, relation=$relation)"
    }
}

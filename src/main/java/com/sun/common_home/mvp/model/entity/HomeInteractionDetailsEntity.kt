package com.sun.common_home.mvp.model.entity

import com.sun.component.commonres.entity.CommentsEntity
import com.sun.component.commonres.entity.LikesEntity

/**
 * One interaction post: the teacher's course and goal, pictures ("img": img holds the addresses
 * joined by ",") or a video ("video": img is its address), its likes and comments. add_time is in
 * seconds.
 */
class HomeInteractionDetailsEntity {
    var id = 0
    var f_name = ""
    var f_avatar = ""
    var c_name = ""
    var add_time = ""
    var course_title = ""
    var teaching_target = ""
    var ty = ""
    var img = ""
    var likes: MutableList<LikesEntity> = ArrayList()
    var comments: MutableList<CommentsEntity> = ArrayList()
}

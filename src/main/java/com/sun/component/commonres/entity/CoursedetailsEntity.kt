package com.sun.component.commonres.entity

/**
 * 课程详情: a course, its chapters and the related courses.
 */
data class CoursedetailsEntity(
    var id: String,
    var title: String,
    var cover: String,
    var intro: String?,
    var is_free: String,//"0" 收费
    var is_buy: Int,//购买人数, 0 未购买
    var is_collect: String,//"0" 未收藏
    var original_price: Double,
    var play_num: String,
    var video_path: String,
    var shi_video_path: String,//试看
    var chapter: ArrayList<ChapterBean>?,
    var course: List<StudyEntity>?
) {
    data class ChapterBean(
        var title: String,
        var v_path: String
    )
}

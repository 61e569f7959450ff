/*
 * Lists a course's chapters numbered from 1 and colours the chosen one. getSelectPostion stores
 * the position and redraws every row, so both the old and the new choice update.
 */
package com.sun.component.commonres.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sun.component.commonres.R
import com.sun.component.commonres.entity.CoursedetailsEntity

/**
 * <p>
 * 描述：课程目录, the chosen chapter in the theme colour
 * <p>
 */
class CourseDetailsAdapter(list: List<CoursedetailsEntity.ChapterBean>?) :
    BaseQuickAdapter<CoursedetailsEntity.ChapterBean, BaseViewHolder>(R.layout.item_course_details, list) {

    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private var selectPosition = -1

    fun getSelectPostion(position: Int) {
        selectPosition = position
        // A full refresh is needed because the previously selected row must also lose its colour.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: CoursedetailsEntity.ChapterBean) {
        val color = if (helper.layoutPosition == selectPosition) R.color.color_8ccc62 else R.color.color_333333
        // layoutPosition counts from zero, so the row at 0 reads "1. " followed by its title.
        helper.setText(R.id.title, "${helper.layoutPosition + 1}. ${item.title}")
            .setTextColor(R.id.title, ContextCompat.getColor(mContext, color))
    }
}

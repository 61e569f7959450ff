/*
 * Builds a course list from section items. Header rows show the time label. Course rows show the
 * title and content, and report clicks on title_tv and address_tv to the adapter's child-click
 * listener.
 */
package com.sun.common_home.mvp.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.DeviceUtils
import com.sun.common_home.R
import com.sun.common_home.mvp.model.entity.Afternoon
import com.sun.common_home.mvp.model.entity.CourseManagementSection

class CurriculumAdapter(list: List<CourseManagementSection>?) : BaseSectionQuickAdapter<CourseManagementSection, BaseViewHolder>(R.layout.item_course_management, R.layout.item_course_management_lable, list) {
    override fun convertHead(helper: BaseViewHolder, item: CourseManagementSection) {
        // isMore chooses between a fully rounded header and a top-rounded one, and also decides
        // whether line1 is hidden.
        if (item.isMore) {
            helper.itemView.background = ContextCompat.getDrawable(mContext, R.drawable.shape_white_radius_25)
        } else {
            helper.itemView.background = ContextCompat.getDrawable(mContext, R.drawable.shape_white_radius_25_top)
        }
        helper.setText(R.id.time_tv, item.header)
                .setGone(R.id.line1, !item.isMore)

    }

    override fun convert(helper: BaseViewHolder, item: CourseManagementSection) {
        // Course rows must carry an Afternoon in t; any other type fails the cast with a
        // ClassCastException.
        val entity = item.t as Afternoon
        // Status 1 gets the bottom-rounded shape with 41dp of bottom padding; other rows get a
        // white background and 0dp. Both branches set padding and background because recycled
        // views keep their earlier values.
        if (entity.status==1){
            helper.itemView.background = ContextCompat.getDrawable(mContext, R.drawable.shape_white_radius_25_bottom)
            helper.itemView.setPadding(DeviceUtils.dp2px(mContext,19f),DeviceUtils.dp2px(mContext,19f),DeviceUtils.dp2px(mContext,19f),DeviceUtils.dp2px(mContext,41f))
        }else{
            helper.itemView.setPadding(DeviceUtils.dp2px(mContext,19f),DeviceUtils.dp2px(mContext,19f),DeviceUtils.dp2px(mContext,19f),DeviceUtils.dp2px(mContext,0f))
            helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white))
        }
        helper.setText(R.id.title_tv, "课程名称  ${entity.title}")
                .setText(R.id.content_tv, "课程内容  ${entity.content}")
                .addOnClickListener(R.id.title_tv)
                .addOnClickListener(R.id.address_tv)
    }

}

/*
 * Binds leave requests to item_leave_record rows. It shows a colored status label, the leave type
 * and three timestamps formatted as "yyyy-MM-dd HH:mm". All the times arrive as second counts in
 * strings and are multiplied by 1000 before formatting. The name comes from SPUtils, not from the
 * item.
 */
package com.sun.common_home.mvp.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sun.common_home.R
import com.sun.common_home.mvp.model.entity.LeaveRecordEntity
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils

class LeaveRecordAdapter(data: MutableList<LeaveRecordEntity>?) : BaseQuickAdapter<LeaveRecordEntity, BaseViewHolder>(R.layout.item_leave_record, data) {
    override fun convert(holder: BaseViewHolder, item: LeaveRecordEntity) {
        // Only "1" marks the status view as selected and colors it green. "2" and "0" use the
        // orange color and are unselected. Any other status leaves the view as the recycled row
        // had it.
        when (item.status) {
            "1" -> {
                holder.setText(R.id.status, "通过")
                    .setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.color_8ccc62))
                    .getView<TextView>(R.id.status).isSelected = true
            }
            "2" -> {
                holder.setText(R.id.status, "不通过")
                    .setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.color_f48021))
                    .getView<TextView>(R.id.status).isSelected = false
            }
            "0" -> {
                holder.setText(R.id.status, "审核中")
                    .setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.color_f48021))
                    .getView<TextView>(R.id.status).isSelected = false
            }
        }
        // type "1" and "2" map to the two leave kinds. Anything else gives an empty string after
        // the label.
        val type = when (item.type) {
            "1" -> "病假"
            "2" -> "事假"
            else -> ""
        }
        // apply_time is parsed without a null fallback. start_time and end_time fall back to "0",
        // which formats as the epoch in the device time zone.
        holder.setText(R.id.name, SPUtils.getInstance().getString("张三"))
            .setText(R.id.time, TimeUtils.millis2String(item.apply_time.toLong() * 1000, "yyyy-MM-dd HH:mm"))
            .setText(R.id.type, Utils.spannableString2("请假类型:", type))
            .setText(R.id.start_time, Utils.spannableString2("开始时间:", TimeUtils.millis2String((item.start_time ?: "0").toLong() * 1000, "yyyy-MM-dd HH:mm")))
            .setText(R.id.end_time, Utils.spannableString2("结束时间:", TimeUtils.millis2String((item.end_time ?: "0").toLong() * 1000, "yyyy-MM-dd HH:mm")))
    }
}

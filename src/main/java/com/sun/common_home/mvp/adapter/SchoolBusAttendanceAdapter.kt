/*
 * Shows one school-bus attendance record per row, read from a map by the keys status, startTime,
 * endTime and path.
 */
package com.sun.common_home.mvp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sun.common_home.R

class SchoolBusAttendanceAdapter(data: MutableList<Map<String, String>>?) : BaseQuickAdapter<Map<String, String>, BaseViewHolder>(R.layout.item_school_bus, data){

    override fun convert(helper: BaseViewHolder, item: Map<String, String>) {

        // A missing key gives null. The route line concatenates it, so a missing path appears as
        // the text null after the prefix.
        helper
                .setText(R.id.name, item["status"])
                .setText(R.id.tv2, item["startTime"])
                .setText(R.id.tv4, item["endTime"])
                .setText(R.id.school, "乘坐校车路线　" + item["path"])
    }
}

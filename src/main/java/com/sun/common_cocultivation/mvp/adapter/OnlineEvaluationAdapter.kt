/*
 * Quick adapter for item_online_evaluation rows that shows each record's month with 月龄 and its
 * creation time as a formatted date.
 */
package com.sun.common_cocultivation.mvp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sun.common_cocultivation.R
import com.sun.common_cocultivation.mvp.model.entity.OnlineEavluationEntity
import com.sun.component.commonsdk.utils.TimeUtils

class OnlineEvaluationAdapter(data: MutableList<OnlineEavluationEntity>?) :
    BaseQuickAdapter<OnlineEavluationEntity, BaseViewHolder>(R.layout.item_online_evaluation, data) {
    override fun convert(helper: BaseViewHolder, item: OnlineEavluationEntity) {
        // create_time is read as seconds: toLong parses it and times 1000 turns it into
        // milliseconds, e.g. 1000000000 becomes 1000000000000 before formatting. A non-numeric
        // string throws.
        helper.setText(R.id.babyName, "${item.month}月龄")
            .setText(R.id.babyAge, TimeUtils.millis2String(item.create_time.toLong()*1000, "yyyy-MM-dd HH:mm"))
    }
}

/*
 * BaseQuickAdapter keeps the list and view holders; convert only writes each HelpCenterEntity's
 * text into its item_help_center row.
 */
package com.sun.common_mine.mvp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sun.common_mine.R
import com.sun.common_mine.mvp.model.entity.HelpCenterEntity

/**
 * The help categories, one row with its name each.
 */
class HelpCenterAdapter(data: MutableList<HelpCenterEntity>?) :
    BaseQuickAdapter<HelpCenterEntity, BaseViewHolder>(R.layout.item_help_center, data) {

    /**
     * Runs each time a row is reused, so it must set every view it touches.
     */
    override fun convert(helper: BaseViewHolder, item: HelpCenterEntity) {
        helper.setText(R.id.help_name, item.help_name)
    }
}

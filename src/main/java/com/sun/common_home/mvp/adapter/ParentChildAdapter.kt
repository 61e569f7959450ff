/*
 * Binds parent-child task rows whose content depends on the list title given at construction.
 */
package com.sun.common_home.mvp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sun.common_home.R
import com.sun.common_home.mvp.model.entity.ParentChildEntity
import com.sun.component.commonsdk.utils.TimeUtils

class ParentChildAdapter(data: MutableList<ParentChildEntity>?, mTitle: String?) : BaseQuickAdapter<ParentChildEntity, BaseViewHolder>(R.layout.item_parent_child, data) {


    /**
     * Picks the branch in convert. A title matching none of the three strings binds nothing.
     */
    var mTitle: String? = null

    init {
        this.mTitle = mTitle
    }

    override fun convert(helper: BaseViewHolder, item: ParentChildEntity) {


        // The first two branches format add_time (seconds times 1000) as yyyy.MM.dd and show a
        // status image. The second also shows progress: finish_num 3 and class_num 10 give
        // "已完成3/10". The third shows only title and status text.
        when (mTitle) {
            "已完成" -> helper.setText(R.id.title, TimeUtils.millis2String(item.add_time.toLong() * 1000, "yyyy.MM.dd"))
                    .setText(R.id.content, "已完成")
                    .setVisible(R.id.status_img, true)
                    .setImageResource(R.id.status_img, R.mipmap.completed_img)

            "已结束" -> helper.setText(R.id.title, TimeUtils.millis2String(item.add_time.toLong() * 1000, "yyyy.MM.dd"))
                    .setText(R.id.content, "已完成" + item.finish_num + "/" + item.class_num)
                    .setVisible(R.id.status_img, true)
                    .setImageResource(R.id.status_img, R.mipmap.finsh_img)

            "进行中" -> helper.setText(R.id.title, item.title)
                    .setText(R.id.content, "进行中")

        }

    }

}

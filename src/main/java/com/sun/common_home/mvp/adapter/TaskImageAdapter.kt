/*
 * Binds each string image path into item_task_img, loading the address built by Utils.getfullPic
 * into head_img, with a placeholder shown while it loads.
 */
package com.sun.common_home.mvp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.sun.common_home.R
import com.sun.component.commonsdk.utils.Utils

/**
 * 动态显示小图标
 */
class TaskImageAdapter(date: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_task_img,date) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideArms.with(mContext).load(Utils.getfullPic(item))
            .placeholder(R.mipmap.home_head_img_1).into(holder.getView(R.id.head_img))
    }
}

/*
 * Shows each liker as a single avatar in an item_novelty_deatails row, loading the full URL of
 * d_pimg with a default head image as the placeholder.
 */
package com.sun.common_home.mvp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.sun.common_home.R
import com.sun.component.commonres.entity.LikesEntity
import com.sun.component.commonsdk.utils.Utils

class NoveltyDZAdapter(list: MutableList<LikesEntity>) : BaseQuickAdapter<LikesEntity, BaseViewHolder>(R.layout.item_novelty_deatails, list) {
    override fun convert(helper: BaseViewHolder, item: LikesEntity) {
        GlideArms.with(mContext).load(Utils.getfullPic(item.d_pimg))
            .placeholder(R.mipmap.home_head_img_1)
            .into(helper.getView<ImageView>(R.id.head_img))
    }
}

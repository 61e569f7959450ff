/*
 * Binds children's-knowledge articles to rows. Each entity's itemType picks the layout, and types
 * 2 and 3 share one picture layout. Every row gets its title and a date.
 */
package com.sun.common_study.mvp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.sun.common_study.R
import com.sun.common_study.mvp.model.entity.ChildKnowEntity
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils

/**
 * 儿童知识 rows: type 1 a text, types 2 and 3 with the cover picture.
 */
class ChildKnowAdapter(data: List<ChildKnowEntity>?) : BaseMultiItemQuickAdapter<ChildKnowEntity, BaseViewHolder>(data) {
    init {
        addItemType(1, R.layout.item_know_text)
        addItemType(2, R.layout.item_know_img)
        addItemType(3, R.layout.item_know_img)
    }

    override fun convert(helper: BaseViewHolder, item: ChildKnowEntity) {
        helper.setText(R.id.title, item.title)
            .setText(R.id.time, TimeUtils.millis2String(item.create_time.toLong() * 1000, "yyyy-MM-dd"))
        // Type 1 rows use the text layout, which has no cover view, so loading is skipped for
        // them.
        if (item.itemType != 1) {
            // getfullPic turns the stored cover value into its address. The placeholder shows
            // until the picture arrives.
            GlideArms.with(mContext).load(Utils.getfullPic(item.cover))
                .placeholder(R.mipmap.img223).into(helper.getView<ImageView>(R.id.cover))
        }
    }
}

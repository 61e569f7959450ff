/*
 * Binds each StudyEntity to an item_mystudy row. It loads the cover through GlideArms with a
 * placeholder and sets the title, then uses is_free to choose between a priced layout and a free
 * layout.
 */
package com.sun.component.commonres.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.sun.component.commonres.R
import com.sun.component.commonres.entity.StudyEntity
import com.sun.component.commonsdk.utils.Utils

/**
 * <p>
 * 描述：我的观看、购买
 * <p>
 */
class MyStudyAdapter(list: List<StudyEntity>?) :
    BaseQuickAdapter<StudyEntity, BaseViewHolder>(R.layout.item_mystudy, list) {

    override fun convert(helper: BaseViewHolder, item: StudyEntity) {
        GlideArms.with(mContext)
            .load(Utils.getfullPic(item.cover))
            .placeholder(R.mipmap.img223)
            .into(helper.getView<ImageView>(R.id.head_img))
        helper.setText(R.id.content, item.title)

        // Only an is_free value of exactly "0" takes the priced branch. It shows ￥ plus
        // present_price in color_FE533F, shows buyNum and hides number, because a true setGone
        // argument means visible.
        if (item.is_free == "0") {
            helper.setText(R.id.price, "￥ ${item.present_price}")
                .setGone(R.id.buyNum, true)
                .setGone(R.id.number, false)
                .setText(
                    R.id.buyNum,
                    "已购买 ${item.buy_user_num ?: 0}"
                )
                .setTextColor(R.id.price, ContextCompat.getColor(mContext, R.color.color_FE533F))

        } else {
            // Any other is_free value, including an empty one, shows 免费, hides buyNum and shows
            // play_num in number.
            helper.setGone(R.id.number, true)
                .setGone(R.id.buyNum, false)
                .setText(R.id.price, "免费")
                .setText(R.id.number, item.play_num ?: "0")
                .setTextColor(R.id.price, ContextCompat.getColor(mContext, R.color.color_8ccc62))
        }
    }

}

/*
 * Binds live-stream entries to item_juvenile rows, showing an image, the look_num count, the
 * position text and a status pill. open equal to "1" gives the yellow "live" label and background.
 * Any other value, including null, gives the gray "not live" one.
 */
package com.sun.common_home.mvp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.sun.common_home.R
import com.sun.common_home.mvp.model.entity.JuvenileVisionEntity

class JuvenileVisionAdapter(data: MutableList<JuvenileVisionEntity>?) : BaseQuickAdapter<JuvenileVisionEntity, BaseViewHolder>(R.layout.item_juvenile, data) {
    override fun convert(helper: BaseViewHolder, item: JuvenileVisionEntity) {
        GlideArms.with(mContext).load(item.img).into(helper.getView<ImageView>(R.id.head_img))
        helper.setText(R.id.number_tv, item.look_num)
            .setText(R.id.content_tv, item.position)
        // Both branches set the text and the background, so a recycled row never keeps a stale
        // pill.
        when (item.open) {
            "1" -> {
                helper.setText(R.id.status_tv, "直播中")
                    .setBackgroundRes(R.id.status_tv, R.drawable.shape_ffce00_radius_10)
            }
            else -> {
                helper.setText(R.id.status_tv, "未直播")
                    .setBackgroundRes(R.id.status_tv, R.drawable.shape_gray_radius_10)
            }
        }
    }
}

/*
 * Binds notices to item_notice rows, showing the creator's avatar, a name and class pair chosen by
 * create_type, the notice title, and how long ago it was created.
 */
package com.sun.common_home.mvp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.sun.common_home.R
import com.sun.common_home.mvp.model.entity.NoticeListEntity
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils

class NoticeAdapter(list: MutableList<NoticeListEntity>?) : BaseQuickAdapter<NoticeListEntity, BaseViewHolder>(R.layout.item_notice, list) {
    override fun convert(helper: BaseViewHolder, item: NoticeListEntity) {
        GlideArms.with(mContext).load(Utils.getfullPic(item.t_avatar))
            .placeholder(R.mipmap.home_head_img_1)
            .into(helper.getView<ImageView>(R.id.head_img))
        // For create_type "1" the name is fixed to "园长" and the class name is cleared. Otherwise
        // the author's name and class are shown.
        if (item.create_type == "1") {
            helper.setText(R.id.name, "园长")
                .setText(R.id.class_name, "")
        } else {
            helper.setText(R.id.name, item.name)
                .setText(R.id.class_name, item.c_name)
        }
        // create_time is a second count in a string. It is multiplied by 1000 to get the
        // milliseconds that the "time ago" formatter expects, and it has no null fallback.
        helper.setText(R.id.content, item.title)
            .setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow(1000 * item.create_time.toLong()))
    }
}

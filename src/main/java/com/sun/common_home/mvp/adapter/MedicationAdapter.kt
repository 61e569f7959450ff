/*
 * Binds medication requests to item_taking_medicine rows: the requester's avatar, name and class,
 * the labeled explanation, feedback and submit time, a read-status tag, and an optional photo.
 * After layout, each row measures its content block. If the block is taller than 100dp, the row
 * starts collapsed at that height, and a toggle text switches between the expand and collapse
 * labels.
 */
package com.sun.common_home.mvp.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.utils.DeviceUtils
import com.sun.common_home.R
import com.sun.common_home.mvp.model.entity.MedicationEntity
import com.sun.component.commonres.widget.ExpandLayout
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils

class MedicationAdapter(data: MutableList<MedicationEntity>?) : BaseQuickAdapter<MedicationEntity, BaseViewHolder>(R.layout.item_taking_medicine, data) {
    override fun convert(helper: BaseViewHolder, item: MedicationEntity) {
        GlideArms.with(mContext).load(Utils.getfullPic(item.avatar)).placeholder(R.mipmap.home_head_img_1).into(helper.getView<ImageView>(R.id.head_img))
        helper.setText(R.id.name_tv, item.u_name)
            .setText(R.id.grade_tv, item.c_name)
            .setText(R.id.explain_tv, Utils.spannableString2("服药说明：", item.explain))
            .setText(R.id.feedback_tv, Utils.spannableString2("反　　馈：", item.back_con))
            .setText(R.id.commit_time, Utils.spannableString2("提交时间：", TimeUtils.millis2String(item.apply_time.toLong() * 1000, "yyyy-MM-dd HH:mm")))
            .addOnClickListener(R.id.kown_tv)

        // The tag is reset to visible first because rows are recycled.
        helper.setGone(R.id.kown_tv, true)
        // Status "1" shows the teacher's name with the read suffix on a yellow background. Any
        // other status sets the unread text and gray background but then hides the tag with
        // setGone(false).
        when (item.status) {
            "1" -> {
                helper.setText(R.id.kown_tv, item.t_name + "已阅")
                    .setGone(R.id.kown_tv, true)
                    .setBackgroundRes(R.id.kown_tv, R.drawable.shape_ffce00_radius_10)
            }
            else -> {
                helper.setText(R.id.kown_tv, item.t_name + "未看")
                    .setGone(R.id.kown_tv, false)
                    .setBackgroundRes(R.id.kown_tv, R.drawable.shape_gray_radius_10)
            }
        }

        // A missing or empty img hides the photo view, so a recycled row does not keep another
        // item's picture.
        if (!TextUtils.isEmpty(item.img)) {
            helper.setGone(R.id.img_iv, true)
            GlideArms.with(mContext).load(Utils.getfullPic(item.img))
                .placeholder(R.mipmap.img223)
                .into(helper.getView<ImageView>(R.id.img_iv))
        } else {
            helper.setGone(R.id.img_iv, false)
        }
        /**
         * 展开收起
         */
        val twoLineTagHeight = DeviceUtils.dp2px(mContext, 100f)
        val expandLayout = helper.getView<ExpandLayout>(R.id.expand_layout)
        val flowLayout = helper.getView<RelativeLayout>(R.id.ll_layout)
        val expandTv = helper.getView<TextView>(R.id.expand_tv)
        expandLayout.animationDuration = 300
        // Measuring is posted because measuredHeight is only valid after the view has been laid
        // out. For example, a block measuring 150dp in pixels exceeds the 100dp limit and is
        // collapsed to 100dp, while one measuring 80dp is left as it is.
        flowLayout.post {
            // Writes the adapter-wide field, which every row's posted callback overwrites. Only
            // the local comparison on the next line uses it.
            measuredHeight = flowLayout.measuredHeight
            if (measuredHeight > twoLineTagHeight) {
                expandLayout.initExpand(false, twoLineTagHeight)
            }
        }
        expandTv.setOnClickListener { expandLayout.toggleExpand() }
        // Keeps the toggle text and the selected state in step with the layout after each expand
        // or collapse.
        expandLayout.setOnToggleExpandListener { isExpanded -> expandTv.text = if (isExpanded) "收起" else "展开"; expandTv.isSelected = isExpanded }
    }

    /**
     * Holds the height of whichever row ran its posted measurement last.
     */
    private var measuredHeight = 0
}

/*
 * Binds comment rows: avatar, name, text, relative time and a nested RecyclerView of replies drawn
 * by NoveltyPLSubAdapter. When there are more than two replies, only the first two show, with a
 * footer label that switches the nested list between those two and the full list. Each bind
 * creates a new nested adapter, so the expanded state lasts only until the row is bound again.
 */
package com.sun.common_home.mvp.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.utils.DeviceUtils
import com.sun.common_home.R
import com.sun.component.commonres.entity.CommentsEntity
import com.sun.component.commonres.utils.ClickableMovementMethod
import com.sun.component.commonres.utils.SpannableStringUtils
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils

class NoveltyPLAdapter(list: MutableList<CommentsEntity>?) : BaseQuickAdapter<CommentsEntity, BaseViewHolder>(R.layout.item_novelty_comment, list) {

    override fun convert(helper: BaseViewHolder, item: CommentsEntity) {


        GlideArms.with(mContext).load(Utils.getfullPic(item.p_pimg)).placeholder(R.mipmap.home_head_img_1)
                .into(helper.getView(R.id.head_img) as ImageView)

        // time is in seconds and is multiplied by 1000 for the formatter, so 90 becomes 90000 ms.
        helper.setText(R.id.name, item.p_pname)
                .setText(R.id.content, item.comment)
                .setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow(item.time.toLong() * 1000))

        val view = helper.getView<RecyclerView>(R.id.rv_list)
        // A null or empty reply list hides the nested list. The other branch sets it visible again
        // because row views are recycled.
        if (item.fcomment == null || item.fcomment.isEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            // Holds only the first two replies and is the list put back when the footer collapses.
            val list = ArrayList<CommentsEntity.FcommentBean>()
            if (item.fcomment.size > 2) {
                //超过2个显示一个查看更多
                list.add(item.fcomment[0])
                list.add(item.fcomment[1])
                // With five replies, two rows and the footer show. One tap shows all five and
                // swaps the label, and a second tap goes back to two. With exactly two replies,
                // both show and no footer is added.
                val adapter = NoveltyPLSubAdapter(list)
                view.adapter = adapter
                val textView = TextView(mContext)
                textView.textSize = 12f
                textView.text = "查看全部回复"
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_8ccc62))
                //通过LayoutParams设置大小、位置相关内容
                val lp = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                lp.topMargin = 13
                lp.leftMargin = DeviceUtils.dp2px(mContext, 14f)
                textView.layoutParams = lp
                adapter.addFooterView(textView)
                // The toggle state lives in this closure, so every rebind starts collapsed.
                var push = false
                textView.setOnClickListener {
                    push = !push
                    if (push) {
                        textView.text = "收起"
                        adapter.setNewData(item.fcomment)
                    } else {
                        textView.text = "查看全部回复"
                        adapter.setNewData(list)
                    }
                }
            } else {
                view.adapter = NoveltyPLSubAdapter(item.fcomment)
            }
        }


    }


    /**
     * Renders each reply as one styled line in the name view, with its own relative time.
     */
    class NoveltyPLSubAdapter(list: MutableList<CommentsEntity.FcommentBean>?) : BaseQuickAdapter<CommentsEntity.FcommentBean, BaseViewHolder>(R.layout.item_novelty_comment_sub, list) {

        override fun convert(helper: BaseViewHolder, item: CommentsEntity.FcommentBean) {
            helper.setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow(item.time.toLong() * 1000))

            val textView = helper.getView<TextView>(R.id.name)
            // For ty "1" the line is h_name, a colon, then the comment. For ty "2" it is p_pname
            // alone when it equals h_name, otherwise p_pname, the reply marker and h_name, then
            // the comment. Any other ty sets no text here.
            when (item.ty) {
                "1" -> textView.text = SpannableStringUtils.getBuilder("")
                        .append(item.h_name + " ")
                        .setClickSpan(Span(helper.layoutPosition))
                        .append(":")
                        .append("" + item.comment)
                        .create()
                "2" -> textView.text = if (item.p_pname == item.h_name) {
                    SpannableStringUtils.getBuilder("")
                            .append(item.p_pname + " ")
                            .setClickSpan(Span(helper.layoutPosition))
                            .append("" + item.comment)
                            .create()
                } else {
                    SpannableStringUtils.getBuilder("")
                            .append(item.p_pname + " ")
                            .setClickSpan(Span(helper.layoutPosition))
                            .append("回复:")
                            .append(item.h_name + " ")
                            .setClickSpan(Span(helper.layoutPosition))
                            .append("" + item.comment)
                            .create()
                }
            }
            // Setting a movement method turns focusable and clickable on, so the three flags must
            // be set after it.
            textView.movementMethod = ClickableMovementMethod.getInstance()
            textView.isFocusable = false
            textView.isClickable = false
            textView.isLongClickable = false
        }


        inner class Span(private val position: Int) : ClickableSpan() {

            override fun onClick(widget: View) {

            }

            /**
             * No super call, so the span is recoloured with color_8ccc62 and gets none of the
             * default link underline.
             */
            override fun updateDrawState(ds: TextPaint) {
                //设置操作的UI
                ds.color = ContextCompat.getColor(mContext, R.color.color_8ccc62)
            }
        }
    }
}

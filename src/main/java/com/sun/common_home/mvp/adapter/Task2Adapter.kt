/*
 * Binds task comment replies. The name view shows the speaker and, for ty "2", whom they replied
 * to. The content view shows the comment after a colon.
 */
package com.sun.common_home.mvp.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sun.common_home.R
import com.sun.common_home.mvp.model.entity.TaskDetailsSub2Entity
import com.sun.component.commonres.utils.ClickableMovementMethod
import com.sun.component.commonres.utils.SpannableStringUtils

class Task2Adapter(data: MutableList<TaskDetailsSub2Entity>?) : BaseQuickAdapter<TaskDetailsSub2Entity, BaseViewHolder>(R.layout.home_item_expandable_lv1, data) {

    override fun convert(holder: BaseViewHolder, item: TaskDetailsSub2Entity) {

        // When p_name equals p_pname, only p_name shows, unstyled. Otherwise both names get a Span
        // around the reply marker, as in "A 回复 B".
        if ("2" == item.ty) {

            val textView = holder.getView<TextView>(R.id.name)

            textView.text = if (item.p_name == item.p_pname) {
                SpannableStringUtils.getBuilder("")
                        .append("" + item.p_name)
                        .create()
            } else {
                SpannableStringUtils.getBuilder("")
                        .append("" + item.p_name)
                        .setClickSpan(Span(holder.layoutPosition))
                        .append(" 回复 ")
                        .append("" + item.p_pname)
                        .setClickSpan(Span(holder.layoutPosition))
                        .create()
            }

            // The flags follow the movement method because setting it turns focusable and
            // clickable back on.
            textView.movementMethod = ClickableMovementMethod.getInstance()
            textView.isFocusable = false
            textView.isClickable = false
            textView.isLongClickable = false
        } else {
            // Any other ty shows only p_pname, coloured through setTextColor instead of a span.
            holder.setText(R.id.name, item.p_pname)
                    .setTextColor(R.id.name, ContextCompat.getColor(mContext, R.color.color_8ccc62))

        }


        // Runs for every ty, so the content always starts with a colon, even when p_comment is
        // empty.
        holder.setText(R.id.content, ":" + item.p_comment)
    }


    inner class Span(private val position: Int) : ClickableSpan() {

        override fun onClick(widget: View) {

        }

        /**
         * No super call, so the span text only takes color_8ccc62 and gets no default underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            //设置操作的UI
            ds.color = ContextCompat.getColor(mContext, R.color.color_8ccc62)
        }
    }
}

/*
 * Binds BasicUnderstandingEntity items into item_basicunder_standing rows, each showing a numbered
 * question, an option label and a solution text. Solutions longer than 25 characters are cut short
 * and end with a clickable link; tapping it calls initPopView, which shows the full text in a
 * bottom popup. pView and popupWindow keep the last popup so its cancel button can dismiss it.
 */
package com.sun.common_cocultivation.mvp.adapter

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.DeviceUtils
import com.sun.common_cocultivation.R
import com.sun.common_cocultivation.mvp.model.entity.BasicUnderstandingEntity
import com.sun.component.commonres.utils.ClickableMovementMethod
import com.sun.component.commonres.utils.PopUtils
import com.sun.component.commonres.utils.SpannableStringUtils

class BasicUnderstandingAdapter(data: MutableList<BasicUnderstandingEntity>) :
    BaseQuickAdapter<BasicUnderstandingEntity, BaseViewHolder>(R.layout.item_basicunder_standing, data) {
    private var pView: View? = null
    private var popupWindow: PopupWindow? = null

    override fun convert(helper: BaseViewHolder, item: BasicUnderstandingEntity) {
        // layoutPosition counts from zero, so the first row reads 1、 followed by the question.
        helper.setText(R.id.title, "${helper.layoutPosition + 1}、${item.question}")
        // Only answers B and C set the options2 text here; any other answer leaves options2 as it
        // is.
        if (item.answer == "B") {
            helper.setText(R.id.options2, "${item.answer}、不会")
        }
        if (item.answer == "C") {
            helper.setText(R.id.options2, "${item.answer}、偶尔会")
        }
        // The selected state does not depend on the answer: options1 is always selected and
        // options2 never is.
        helper.getView<TextView>(R.id.options1).isSelected = true
        helper.getView<TextView>(R.id.options2).isSelected = false
        val content = helper.getView<TextView>(R.id.content)
        // Example: a 40-character solution shows its first 25 characters, then ..., then the 全文
        // link, whose span holds all 40 characters for the popup.
        if (item.questions_answer.length > 25) {
            content.text = SpannableStringUtils.getBuilder("")
                .append("解决方案：").setClickSpan(Span(1, ""))
                .append("${item.questions_answer.substring(0, 25)}...")
                .append("全文").setClickSpan(Span(2, item.questions_answer))
                .create()
        } else {
            content.text = SpannableStringUtils.getBuilder("")
                .append("解决方案：").setClickSpan(Span(1, ""))
                .append(item.questions_answer)
                .create()
        }
        // A movement method is needed for the ClickableSpans to receive taps at all.
        content.movementMethod = ClickableMovementMethod.getInstance()
        // Setting a movement method makes the TextView focusable and clickable, so these flags are
        // reset after it; swapping the order would leave them on.
        content.isFocusable = false
        content.isClickable = false
        content.isLongClickable = false
    }

    /**
     * position picks the click action: 2 opens the popup with content, while 1 or any other value
     * does nothing. Every span draws in color_8ccc62, and because super is not called it gets no
     * underline.
     */
    inner class Span(private val position: Int, private var content: String) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(mContext, R.color.color_8ccc62)
        }

        override fun onClick(widget: View) {
            when (position) {
                1 -> {
                }
                2 -> initPopView(content)
            }
        }
    }

    /**
     * Each call inflates a new popup view and overwrites pView and popupWindow. mContext must be
     * an Activity, or the cast fails.
     */
    private fun initPopView(content: String) {
        pView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_pop, null)
        // The popup is anchored at the bottom, full width and 300 dp tall.
        popupWindow = PopUtils.showPopwindow(pView!!, Gravity.BOTTOM,
            mContext as Activity, LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils.dp2px(mContext, 300f))
        (pView!!.findViewById<View>(R.id.content_tv) as TextView).text = content
        (pView!!.findViewById<View>(R.id.cancle_tv) as TextView).setOnClickListener {
           // Dismisses whichever popup popupWindow refers to at the moment of the tap.
           popupWindow?.dismiss()
        }
    }
}

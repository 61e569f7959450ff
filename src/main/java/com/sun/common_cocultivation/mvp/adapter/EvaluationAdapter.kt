/*
 * Binds each EavluationSubEntity into an item_evaluation row: a numbered problem text and three
 * option views, rb1 to rb3. Taps on the options go to the adapter's child-click listener, and
 * scores decides which single option is shown as selected.
 */
package com.sun.common_cocultivation.mvp.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sun.common_cocultivation.R
import com.sun.common_cocultivation.mvp.model.entity.EavluationEntity

class EvaluationAdapter(data: MutableList<EavluationEntity.EavluationSubEntity>?) :
    BaseQuickAdapter<EavluationEntity.EavluationSubEntity, BaseViewHolder>(R.layout.item_evaluation, data) {
    override fun convert(helper: BaseViewHolder, item: EavluationEntity.EavluationSubEntity) {
        helper.setText(R.id.title, "${helper.layoutPosition+1}、${item.problem}")
            .addOnClickListener(R.id.rb1)
            .addOnClickListener(R.id.rb2)
            .addOnClickListener(R.id.rb3)
        // scores 2 selects rb1, 1 selects rb2 and 0 selects rb3; any other value, e.g. -1, clears
        // all three. Each branch sets all three views, so a reused row keeps no old selection.
        when (item.scores) {
            0 -> {
                helper.getView<TextView>(R.id.rb3).isSelected=true
                helper.getView<TextView>(R.id.rb2).isSelected=false
                helper.getView<TextView>(R.id.rb1).isSelected=false
            }
            1 -> {
                helper.getView<TextView>(R.id.rb2).isSelected=true
                helper.getView<TextView>(R.id.rb1).isSelected=false
                helper.getView<TextView>(R.id.rb3).isSelected=false
            }
            2 -> {
                helper.getView<TextView>(R.id.rb1).isSelected=true
                helper.getView<TextView>(R.id.rb2).isSelected=false
                helper.getView<TextView>(R.id.rb3).isSelected=false
            }
            else -> {
                helper.getView<TextView>(R.id.rb1).isSelected=false
                helper.getView<TextView>(R.id.rb2).isSelected=false
                helper.getView<TextView>(R.id.rb3).isSelected=false
            }
        }
    }
}

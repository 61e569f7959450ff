/*
 * Quick adapter that shows each EvaluationInformationEntity's type and babyAge in an
 * item_evaluation_information row and passes taps on look_tv to the adapter's child-click
 * listener, so the owner decides what happens when an entry is opened.
 */
package com.sun.common_cocultivation.mvp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sun.common_cocultivation.R
import com.sun.common_cocultivation.mvp.model.entity.EvaluationInformationEntity

class EvaluationInformationAdapter(data:MutableList<EvaluationInformationEntity>?) : BaseQuickAdapter<EvaluationInformationEntity, BaseViewHolder>(R.layout.item_evaluation_information,data) {
    override fun convert(helper: BaseViewHolder, item: EvaluationInformationEntity) {
        helper.setText(R.id.type,item.type)
            .setText(R.id.babyAge,item.babyAge)
            .addOnClickListener(R.id.look_tv)
    }
}

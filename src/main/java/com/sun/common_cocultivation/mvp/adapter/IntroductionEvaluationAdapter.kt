/*
 * Quick adapter for item_introduction_evaluation rows that only copies each
 * IntroductionEvaluationEntity's name into the title view and its content into the content view;
 * it adds no click handling of its own.
 */
package com.sun.common_cocultivation.mvp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sun.common_cocultivation.R
import com.sun.common_cocultivation.mvp.model.entity.IntroductionEvaluationEntity

class IntroductionEvaluationAdapter(data: MutableList<IntroductionEvaluationEntity>?) :
BaseQuickAdapter<IntroductionEvaluationEntity, BaseViewHolder>(R.layout.item_introduction_evaluation,data) {

    override fun convert(helper: BaseViewHolder, item: IntroductionEvaluationEntity) {
        helper.setText(R.id.title,item.name)
                .setText(R.id.content,item.content)
    }
}

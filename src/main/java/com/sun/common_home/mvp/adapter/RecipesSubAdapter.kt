package com.sun.common_home.mvp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sun.common_home.R
import com.sun.common_home.mvp.model.entity.RecipesEntity

/**
 * The content entries of one food, in the given row layout (item_recipes_sub: title_tv,
 * content_tv). type is not used (RecipesAdapter passes 0).
 */
class RecipesSubAdapter(layoutResId: Int, type: Int, data: MutableList<RecipesEntity.DataBean.FoodBean.ContentBean>?) :
    BaseQuickAdapter<RecipesEntity.DataBean.FoodBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: RecipesEntity.DataBean.FoodBean.ContentBean) {
        helper.setText(R.id.title_tv, item.title).setText(R.id.content_tv, item.content)
    }
}

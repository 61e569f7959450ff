/*
 * Wraps either a FoodBean item or a header row as an adapter section entity.
 */
package com.sun.common_home.mvp.model.entity

import com.chad.library.adapter.base.entity.SectionEntity

class RecipesSection : SectionEntity<RecipesEntity.DataBean.FoodBean> {
    var isMore: Boolean = false

    /**
     * Only header rows set isMore; rows built from a FoodBean keep it false.
     */
    constructor(isHeader: Boolean, header: String, isMroe: Boolean) : super(isHeader, header) {
        this.isMore = isMroe
    }

    constructor(t: RecipesEntity.DataBean.FoodBean) : super(t) {}

    override fun toString(): String {
        return "RecipesSection(isMore=$isMore)"
    }


}

package com.sun.common_mine.mvp.model.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sun.common_mine.mvp.adapter.CardManagementAdapter

/**
 * Level 0 row of CardManagementAdapter: a document's title, expanding into its content.
 */
class TitleEntity : AbstractExpandableItem<SubTitleEntity>(), MultiItemEntity {
    var title: String = ""

    override fun getItemType(): Int = CardManagementAdapter.TYPE_LEVEL_0
}

package com.sun.common_mine.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sun.common_mine.mvp.adapter.CardManagementAdapter

/**
 * Level 1 row of CardManagementAdapter: a document's content.
 */
class SubTitleEntity : MultiItemEntity {
    var subtitle: String = ""

    override fun getItemType(): Int = CardManagementAdapter.TYPE_LEVEL_1
}

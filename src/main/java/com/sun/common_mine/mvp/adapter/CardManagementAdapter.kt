/*
 * Binds a two-level expandable list. Level-0 rows are TitleEntity headers and level-1 rows are
 * SubTitleEntity children, and each level gets its own layout in init. convert picks the binding
 * from the holder's view type, so an item under a type must be that entity class or the cast
 * throws. Tapping a header with children expands or collapses it through the base adapter and
 * recolours the title at once. On every bind, the arrow icon and the title colour are also set
 * from isExpanded.
 */
package com.sun.common_mine.mvp.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sun.common_mine.R
import com.sun.common_mine.mvp.model.entity.SubTitleEntity
import com.sun.common_mine.mvp.model.entity.TitleEntity

class CardManagementAdapter(data: List<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * View-type ids that convert switches on; init maps each id to exactly one layout.
     */
    companion object {
        const val TYPE_LEVEL_0: Int = 0
        const val TYPE_LEVEL_1: Int = 1
    }

    init {
        addItemType(TYPE_LEVEL_0, R.layout.mine_item_expandable_lv0)
        addItemType(TYPE_LEVEL_1, R.layout.mine_item_expandable_lv1)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        var type =  holder.itemViewType
        when (type) {
            TYPE_LEVEL_0 -> {
                val titleEntity = item as TitleEntity
                holder.setText(R.id.title, titleEntity.title)
                    .setImageResource(R.id.image, if (titleEntity.isExpanded) R.mipmap.back_up else R.mipmap.back_down)
                    .setTextColor(R.id.title, ContextCompat.getColor(mContext, if (titleEntity.isExpanded) R.color.color_333333 else R.color.color_8ccc62))
                // A listener is set on every bind. It reads adapterPosition when clicked, not at
                // bind time, so the position includes rows that earlier expands or collapses added
                // or removed.
                holder.itemView.setOnClickListener(View.OnClickListener {
                    val pos: Int = holder.adapterPosition
                    // Headers with no children ignore the tap entirely.
                    if (titleEntity.hasSubItem()) {
                        if (titleEntity.isExpanded) {
                            collapse(pos)
                            // A collapsed header uses the green colour and an expanded one the
                            // dark colour, matching the choice made when the row is bound.
                            holder.setTextColor(R.id.title,ContextCompat.getColor(mContext,R.color.color_8ccc62))
                        } else {
                            expand(pos)
                            holder.setTextColor(R.id.title,ContextCompat.getColor(mContext,R.color.color_333333))
                        }
                    }
                })
            }

            TYPE_LEVEL_1 -> {
                val entity = item as SubTitleEntity
                holder.setText(R.id.subtitle, entity.subtitle)
            }
        }
    }
}

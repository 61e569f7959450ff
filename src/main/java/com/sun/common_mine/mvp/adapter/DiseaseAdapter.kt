/*
 * Shows a flat list of DiseaseEntity names and highlights the positions marked as selected.
 * Selection lives in a SparseBooleanArray keyed by list position. setIsSelected writes it, and
 * both binding and getSelectedItem read it. setIsSelected does not notify the adapter, so callers
 * must refresh the row themselves. Flags follow positions, not entities, so reordering the data
 * does not move them.
 */
package com.sun.common_mine.mvp.adapter

import android.util.SparseBooleanArray
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sun.common_mine.R
import com.sun.common_mine.mvp.model.entity.DiseaseEntity

class DiseaseAdapter constructor(data: MutableList<DiseaseEntity>?) :
    BaseQuickAdapter<DiseaseEntity, BaseViewHolder>(R.layout.item_disease, data) {

    private var mIsSelectable = false
    private var selectPosition = -1
    /**
     * Maps a position to its selected flag; a position that was never set reads as false.
     */
    private var mSelectedPositions = SparseBooleanArray()

    override fun convert(helper: BaseViewHolder, item: DiseaseEntity) {
        helper.setText(R.id.content, item.name)
        // Selected rows get the green colour and the TextView selected state. Every other row is
        // reset, since a recycled holder may carry the previous row's state.
        if (getIsSelected(helper.layoutPosition)==true){
            helper.setTextColor(R.id.content, ContextCompat.getColor(mContext,R.color.color_8ccc62))
            helper.getView<TextView>(R.id.content).isSelected=true
        }else{
            helper.setTextColor(R.id.content, ContextCompat.getColor(mContext,R.color.color_333))
            helper.getView<TextView>(R.id.content).isSelected=false
        }
    }

    fun setIsSelected(position: Int, isChecked: Boolean) {
        mSelectedPositions.put(position, isChecked)
    }

    fun getIsSelected(position: Int): Boolean? {
        return mSelectedPositions.get(position)
    }

    fun ismIsSelectable(): Boolean {
        return mIsSelectable
    }

    /**
     * Walks every index of mData and keeps the ones flagged true. Unset indices read false, so no
     * flags means an empty list.
     */
    fun getSelectedItem(): ArrayList<DiseaseEntity> {
        val selectItems = ArrayList<DiseaseEntity>()
        for (i in 0 until mData.size) {
            if (getIsSelected(i)!!) {
                selectItems.add(mData[i])
            }
        }
        return selectItems
    }

}

/*
 * Lists garden places by m_name and marks the title as selected on the row whose layout position
 * equals selectPosition; setSelectPosition redraws all rows.
 */
package com.sun.common_home.mvp.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sun.common_home.R
import com.sun.common_home.mvp.model.entity.GardenPlaceEntity

class GardenAdapter(list:List<GardenPlaceEntity>?):BaseQuickAdapter<GardenPlaceEntity,BaseViewHolder>(R.layout.item_garden,list){
    /**
     * Starts at 1, so the second row is marked before any choice is made.
     */
    private var selectPosition=1
    fun setSelectPosition(position: Int){
        selectPosition=position
        notifyDataSetChanged()
    }
    override fun convert(helper: BaseViewHolder, item: GardenPlaceEntity) {
        (helper.setText(R.id.title_tv,item.m_name)
                .getView(R.id.title_tv) as TextView).isSelected=helper.layoutPosition==selectPosition
    }

}

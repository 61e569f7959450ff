/*
 * Lists pickup relations by name and swaps the head image to a highlighted resource for the row at
 * selectPostion; setSelectPostion redraws all rows.
 */
package com.sun.common_home.mvp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sun.common_home.R
import com.sun.common_home.mvp.model.entity.PickUpListEntity

class ChoiceRelationAdapter(data:List<PickUpListEntity>?):BaseQuickAdapter<PickUpListEntity,BaseViewHolder>(R.layout.item_choicerelation,data){
    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private var selectPostion:Int=-1
    fun setSelectPostion(postition:Int){
        selectPostion=postition
        notifyDataSetChanged()
    }
    override fun convert(helper: BaseViewHolder, item: PickUpListEntity) {
           item.is_band
            helper.setText(R.id.title,item.name)
            helper.setImageResource(R.id.head_img,if (selectPostion==helper.layoutPosition)R.mipmap.home_head_img2 else R.mipmap.home_head_img_1)
    }
}

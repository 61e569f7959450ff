/*
 * Binds each child row: the avatar is loaded with a placeholder image, then the name, then a class
 * label whose selected state follows selectPostion. Rows with status 10 show an under-review label
 * in one color; all other rows show class_name in another color.
 */
package com.sun.common_home.mvp.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.sun.common_home.R
import com.sun.common_home.mvp.model.entity.BabyListEntity
import com.sun.component.commonsdk.utils.Utils

class BabyListAdapter(list:List<BabyListEntity>?):BaseQuickAdapter<BabyListEntity,BaseViewHolder>(R.layout.item_babylist,list){
    private var selectPostion:Int=0

    /**
     * Refreshes every row so that both the old and the new selection redraw; selectPostion starts
     * at 0, which marks the first row.
     */
    fun setSelectPostion(position:Int){
        selectPostion=position
        notifyDataSetChanged()
    }
    override fun convert(helper: BaseViewHolder, item: BabyListEntity) {
        GlideArms.with(mContext)
                .load(Utils.getfullPic(item.avatar))
                .placeholder(R.mipmap.home_head_img_1)
                .into(helper.getView<ImageView>(R.id.image))
        (helper.setText(R.id.name,item.name)
                .getView(R.id.class_name) as TextView).isSelected =selectPostion==helper.layoutPosition
        //状态10时显示审核中
        if (item.status==10) {
            helper.setText(R.id.class_name, "审核中")
                    .setTextColor(R.id.class_name, ContextCompat.getColor(mContext, R.color.color_f7974f))
        } else {
            helper.setText(R.id.class_name, item.class_name)
                    .setTextColor(R.id.class_name, ContextCompat.getColor(mContext, R.color.color_8ccc62))
        }
    }

}

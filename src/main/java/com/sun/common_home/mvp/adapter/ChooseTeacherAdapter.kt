/*
 * Multi-select teacher list: convert shows the avatar, name and appellation, and marks checked_img
 * as selected from a SparseBooleanArray keyed by adapter position. Callers flip flags with
 * setItemChecked and later collect the checked entities with getSelectedItem.
 */
package com.sun.common_home.mvp.adapter

import android.util.SparseBooleanArray
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.sun.common_home.R
import com.sun.common_home.mvp.model.entity.ChooseTeacherEntity
import com.sun.component.commonsdk.utils.Utils

class ChooseTeacherAdapter(data :List<ChooseTeacherEntity>?):BaseQuickAdapter<ChooseTeacherEntity,BaseViewHolder>(R.layout.item_choose_teacher,data){
    private var isSelectable:Boolean=false
    /**
     * Keys are positions, not teachers, so the flags stay at their index if the data changes.
     */
    private val mSelectedPositions = SparseBooleanArray()
    override fun convert(holder: BaseViewHolder, item: ChooseTeacherEntity) {
        GlideArms.with(mContext)
            .load(Utils.getfullPic(item.avatar))
            .placeholder(R.mipmap.home_head_img_1)
            .into(holder.getView<ImageView>(R.id.head_img))
        holder.setText(R.id.name,item.name)
            .setText(R.id.content,item.appellation)
        //设置选中状态
        holder.getView<ImageView>(R.id.checked_img).isSelected=isItemChecked(holder.layoutPosition)
    }

    /**
     * 获取选中的item
     *
     * @return
     */
    fun getSelectedItem(): ArrayList<ChooseTeacherEntity> {
        val selectItems = ArrayList<ChooseTeacherEntity>()
        // Walks every data index in order, so the result keeps list order; for example, flags at 0
        // and 2 return the first and third teachers.
        for (i in data.indices) {
            if (isItemChecked(i)) {
                selectItems.add(mData[i])
            }
        }
        return selectItems
    }


    /**
     * 设置item的选中状态
     * 以position为key，value为选中状态
     * @param position
     * @param isChecked
     */
    fun setItemChecked(position: Int, isChecked: Boolean) {
        // Only records the flag; the check image changes after that row is rebound, for example by
        // notifyItemChanged.
        mSelectedPositions.put(position, isChecked)
    }
    /**
     * 获取当前position的item是否选中状态
     *
     * @param position
     * @return
     */
    fun isItemChecked(position: Int): Boolean {
        // Positions that were never set read as false.
        return mSelectedPositions.get(position)
    }
    private fun isSelectable(): Boolean {
        return isSelectable
    }
    private fun setSelectable(isSelectable: Boolean) {
        this.isSelectable = isSelectable
    }

    private var selectPosition=-1
    /**
     * Stores the position and rebinds just that row.
     */
    fun getSelectPostion(position: Int){
        selectPosition=position
        notifyItemChanged(position)

    }
}

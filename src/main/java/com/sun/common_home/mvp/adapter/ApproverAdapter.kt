/*
 * Lists chosen approvers with an avatar and a remove button. While fewer than maxImgCount are set,
 * setImages appends a blank row that convert draws as an add icon. isAdded records that append so
 * getImages can strip the row back off.
 */
package com.sun.common_home.mvp.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.sun.common_home.R
import com.sun.common_home.mvp.model.entity.ChooseTeacherEntity
import com.sun.component.commonsdk.utils.Utils

class ApproverAdapter(list:List<ChooseTeacherEntity>):BaseQuickAdapter<ChooseTeacherEntity,BaseViewHolder>(R.layout.item_approver,list){
    private var clickPosition: Int = 0
    private var isAdded: Boolean = false
    /**
     * Marker stored in clickPosition while the add row is bound.
     */
    val IMAGE_ITEM_ADD: Int = -1

    /**
     * 展示的最大数量
     */
    private var maxImgCount: Int = 0
    /**
     * Sets the cap before setImages runs; the primary constructor alone never adds the add row.
     */
    constructor(list:List<ChooseTeacherEntity>,maxImgCount:Int):this(list) {
        this.maxImgCount = maxImgCount
        setImages(list)
    }

    override fun convert(helper: BaseViewHolder, item: ChooseTeacherEntity) {

        // The last row is the add row only when setImages appended one.
        if (isAdded && helper.layoutPosition == itemCount - 1) {
            clickPosition = IMAGE_ITEM_ADD
            helper.setVisible(R.id.iv_remove,false)
                    .setText(R.id.name_tv, item.name)
            helper.setImageResource(R.id.iv_img, R.mipmap.add_teacher)
        } else {
            GlideArms.with(mContext).load(Utils.getfullPic(item.avatar)).into(helper.getView<ImageView>(R.id.iv_img))
            helper.setVisible(R.id.iv_remove, true)
                    .setText(R.id.name_tv, item.name)
                    .addOnClickListener(R.id.iv_remove)
            clickPosition = helper.layoutPosition
        }
    }

    /**
     * 获取实际数据集合
     */
    fun getImages(): List<ChooseTeacherEntity> {
        return if (isAdded) {
            // Copies the list without the trailing add row.
            ArrayList(mData.subList(0, mData.size - 1))
        } else {
            mData
        }
    }

    /**
     * 设置数据时，加入添加item(如果达到最大，则不添加)
     *
     * @param data 数据集合
     */
    fun setImages(data: List<ChooseTeacherEntity>) {
        mData = ArrayList<ChooseTeacherEntity>(data)
        // For example, with maxImgCount 3, two approvers give 2 < 3, so an add row makes three
        // rows; three approvers add none.
        if (itemCount < maxImgCount) {
            //未达到最大数量：末尾加入添加用的item
            mData.add(ChooseTeacherEntity("", "", "", 0))
            isAdded = true
        } else {
            isAdded = false
        }
        notifyDataSetChanged()
    }
}

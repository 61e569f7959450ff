/*
 * Binds a sectioned contact list to a RecyclerView: header sections show one label, and other rows
 * show a name, a detail line, an avatar loaded through Glide, and either two tappable icons or a
 * check indicator. Checked state lives in a SparseBooleanArray keyed by list position. Callers set
 * it with setItemChecked, convert reads it whenever a row binds, and getSelectedItem walks the
 * data to collect every checked entry.
 */
package com.sun.common_mail.mvp.adapter

import android.util.SparseBooleanArray
import android.widget.ImageView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.sun.common_mail.R
import com.sun.common_mail.mvp.model.entity.ParentMailListEntity
import com.sun.common_mail.mvp.model.entity.ParentMailListSection
import com.sun.component.commonsdk.utils.Utils

class ParentMailListAdapter(
    var type: Int, //0 无选择框，  1 有选择框
    data: List<ParentMailListSection>,
    var baseType: String   //base通信  0：学生  1 老师
) : BaseSectionQuickAdapter<ParentMailListSection, BaseViewHolder>(
    R.layout.item_parent_mail,
    R.layout.item_mail_lab, data
) {

    override fun convertHead(helper: BaseViewHolder, item: ParentMailListSection) {
        helper.setText(R.id.header_tv, item.header)
    }


    override fun convert(helper: BaseViewHolder, item: ParentMailListSection) {

        // Any type other than 0 hides both icons and shows checked_img. Type 0 does the reverse
        // and registers the two icons as child click targets, so taps on them reach the adapter's
        // child click listener.
        if (type != 0) {
            helper.setGone(R.id.iv_img1, false).setGone(R.id.iv_img2, false).setGone(R.id.checked_img,true)
        } else {
            helper.setGone(R.id.iv_img1, true).setGone(R.id.iv_img2, true).setGone(R.id.checked_img,false).addOnClickListener(R.id.iv_img1).addOnClickListener(R.id.iv_img2)
        }
        // Every non-header row must carry a DataBean in t, because any other value makes this cast
        // throw.
        var bean  = item.t  as ParentMailListEntity.DataBean
        // Only "0" uses pname, pavatar and u_name joined with relation; every other value, "1"
        // included, uses name, tel and avatar.
        if(baseType != "0"){
            helper.setText(R.id.content_tv, bean.tel)
                .setText(R.id.name_tv, bean.name)
        } else {
            helper.setText(R.id.content_tv, bean.u_name+bean.relation)
                .setText(R.id.name_tv, bean.pname)
        }

        // Positions never set read as false, so rows start unchecked.
        helper.getView<ImageView>(R.id.checked_img).setSelected(isItemChecked(helper.layoutPosition))
        GlideArms.with(mContext)
            .load(Utils.getfullPic(if (baseType != "0") bean.avatar else bean.pavatar))
            .placeholder(R.mipmap.home_head_img_1)
            .into(helper.getView<ImageView>(R.id.head_img))
    }

    private var selectPosition = -1

    /**
     * Rebinding the row at position makes convert run again for it.
     */
    fun getSelectPostion(position: Int) {
        selectPosition = position
        notifyItemChanged(position)
    }



    /**
     * Indices run 0 until size over all of mData, so a header section is returned too if its
     * position was checked.
     */
    fun getSelectedItem(): ArrayList<ParentMailListSection> {
        val itemList = ArrayList<ParentMailListSection>()
        val count = mData.size
        for (i in 0 until count) {
            if (isItemChecked(i)) {
                itemList.add(mData.get(i))
            }
        }
        return itemList
    }

    private var mIsSelectable: Boolean = false
    private val mSelectedPositions = SparseBooleanArray()

    /**
     * The adapter is not notified here, so the row keeps its old indicator until it is rebound.
     */
    fun setItemChecked(position: Int, isChecked: Boolean) {
        return  mSelectedPositions.put(position, isChecked)

    }

    fun isItemChecked(position: Int) = mSelectedPositions.get(position)

    private fun isSelectable() = mIsSelectable

    private fun setSelectable(selectable: Boolean) {
        mIsSelectable = selectable
    }

}

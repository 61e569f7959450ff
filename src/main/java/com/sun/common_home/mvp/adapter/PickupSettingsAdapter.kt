/*
 * Lists pickup contacts with relation, avatar, an upload button and a swipe-revealed delete
 * action. Upload taps go through the adapter's item-child click mechanism. Delete taps pass the
 * item id to the listener set by setDeleteOnClickListener.
 */
package com.sun.common_home.mvp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.sun.common_home.R
import com.sun.common_home.mvp.model.entity.PickUpEntity
import com.sun.component.commonres.widget.SwipeLayout
import com.sun.component.commonres.widget.SwipeLayoutManager
import com.sun.component.commonsdk.utils.Utils

class PickupSettingsAdapter(data: MutableList<PickUpEntity>?) : BaseQuickAdapter<PickUpEntity, BaseViewHolder>(R.layout.item_pickup_setting, data) {
    /**
     * Null until set; delete taps before then only close the open row.
     */
    private var deleteOnClickListener: DeleteOnClickListener? = null

    override fun convert(helper: BaseViewHolder, item: PickUpEntity) {

        helper.setText(R.id.name, item.relation)
                .addOnClickListener(R.id.upload)

        GlideArms.with(mContext).load(Utils.getfullPic(item.avatar)).placeholder(R.mipmap.img_empty)
                .into(helper.getView(R.id.head_img) as ImageView)

        val swipeLayout = helper.getView<View>(R.id.swipe_layout) as SwipeLayout
        // The delete button is the first child of the swipe layout's delete view, which must be a
        // LinearLayout.
        val mDelete = (swipeLayout.deleteView as LinearLayout).getChildAt(0)
        // Set again on every bind, so the id passed is always that of the item currently bound.
        mDelete.setOnClickListener {
            deleteOnClickListener?.OnClick(item.id)
            // Closes the open swipe row after the listener runs.
            SwipeLayoutManager.getInstance().closeOpenInstance()
        }
    }

    interface DeleteOnClickListener {
        fun OnClick(id: Int)
    }

    fun setDeleteOnClickListener(deleteOnClickListener: DeleteOnClickListener) {
        this.deleteOnClickListener = deleteOnClickListener
    }

}

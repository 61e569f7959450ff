/*
 * Binds each post entity to a row showing the avatar, name, content and date, a like count with a
 * like list, an image grid and a nested comment list. convert reads the current user's p_id from
 * SPUtils once per bind. It compares that value with each like record's d_pid to mark the like
 * button as selected, and with the post's p_id to decide whether tapping a comment reaches
 * OnItemsClickListener. Visibility of the like/comment area is set in three passes, and each pass
 * can override the one before it, so their order decides the result. Long comment lists are cut to
 * two entries, with a footer that toggles to the full list.
 */
package com.sun.common_home.mvp.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.utils.DeviceUtils
import com.sun.common_home.R
import com.sun.common_home.mvp.model.entity.TaskDetailsSub2Entity
import com.sun.common_home.mvp.model.entity.TaskDetailsSubEntity
import com.sun.component.commonres.entity.PhotoInfo
import com.sun.component.commonres.widget.MultiImageViews
import com.sun.component.commonres.widget.PraiseListView
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils

//点赞评论列表
class TaskDetailsAdapter(data: MutableList<TaskDetailsSubEntity>?) :
    BaseQuickAdapter<TaskDetailsSubEntity, BaseViewHolder>(
        R.layout.home_item_expandable_lv0,
        data
    ) {
    /**
     * Assigned only through setOnItemsClickListener and null until then, in which case taps on
     * comments under one's own post do nothing.
     */
    private var onClickListener: OnItemsClickListener? = null
    override fun convert(
        holder: BaseViewHolder,
        item: TaskDetailsSubEntity
    ) {
        // The p_id is stored as an Int and turned into a String so it can be compared with the
        // String fields d_pid and item.p_id.
        val SPU = SPUtils.getInstance()
        val pId = SPU.getInt("p_id").toString()
        // Utils.getfullPic turns the stored avatar path into a loadable address; the placeholder
        // shows while Glide loads it.
        GlideArms.with(mContext).load(Utils.getfullPic(item?.user_p))
            .placeholder(R.mipmap.home_head_img).into(holder.getView(R.id.head_img))
        // add_time is in seconds and is multiplied by 1000 for millis2String, so 86400 becomes
        // 86400000 ms; a null add_time makes the !! throw and the bind fails.
        holder.setText(R.id.name, item?.relation)//点赞人
            .setText(R.id.status, item.content)    //内容
            .setText(R.id.time, TimeUtils.millis2String(item.add_time!!.toLong() * 1000, "MM-dd"))
            .addOnClickListener(R.id.dianzan) //点赞
            .addOnClickListener(R.id.pl_tv)  //评论
        val mRecyclerView = holder.getView<RecyclerView>(R.id.rv_list2)  //列表评论
        // First pass: digCommentBody and lin_dig are hidden only when both likes and comments are
        // empty, and shown when either has entries.
        if (item.like_record.isNullOrEmpty()) {
            if (item.comment_record.isNullOrEmpty()) {
                holder.setGone(R.id.digCommentBody, false)
                    .setGone(R.id.lin_dig, false)
            } else {
                holder.setGone(R.id.digCommentBody, true)
                    .setGone(R.id.lin_dig, true)
            }
        } else {//点赞数据
            holder.setGone(R.id.digCommentBody, true)
                .setGone(R.id.lin_dig, true)
        }

        // Second pass: lin_dig is hidden again when there are no likes, and the comment pass hides
        // it again when there are no comments, so in the end lin_dig shows only when both lists
        // are non-empty.
        if (item.like_record.isNullOrEmpty()) {
            holder.setGone(R.id.favortListTv, false)
                .setGone(R.id.lin_dig, false)
                .setText(R.id.dianzan, "0")
            holder.getView<TextView>(R.id.dianzan).isSelected = false
        } else {
            // The view holder is reused, so the selected state is cleared first; otherwise a like
            // from a previously bound post would stay highlighted.
            holder.getView<TextView>(R.id.dianzan).isSelected = false
            // The like button ends selected when any record's d_pid equals the current user's
            // p_id; favortListTv is made visible on each pass of the loop.
            for (item1 in item.like_record!!) {
                //判断用户是否点赞
                if (pId == item1.d_pid) holder.getView<TextView>(R.id.dianzan).isSelected = true
                holder.setGone(R.id.favortListTv, true)
            }
            //点赞个数
            holder.setText(R.id.dianzan, item.like_record!!.size.toString())
        }
        //评论
        if (item.comment_record.isNullOrEmpty()) {
            // This hides lin_dig even when the first two passes left it visible because of likes.
            holder.setGone(R.id.lin_dig, false)
            holder.setText(R.id.pl_tv, "0")
            mRecyclerView.visibility = View.GONE
        } else {
            //评论数量
            holder.setText(R.id.pl_tv, item.comment_record!!.size.toString())
            mRecyclerView.visibility = View.VISIBLE
        }
        //插入图片
        val view2 = holder.getView<MultiImageViews>(R.id.multi_img)
        // A new list is built on every bind, so a post without images passes an empty list and
        // clears images left over from a reused row.
        val mList: MutableList<PhotoInfo> = ArrayList()
        if (!TextUtils.isEmpty(item.img)) {
            // img holds comma-separated paths, and each one becomes a 200dp by 200dp PhotoInfo, so
            // "a,b" gives two photos.
            val spli = item.img!!.split(",")
            val pictueList1 = spli.toList()
            mList.clear()
            for (i in pictueList1.indices) {
                val bean = PhotoInfo()
                bean.url = Utils.getfullPic(pictueList1[i])
                bean.h = DeviceUtils.dp2px(mContext, 200f)
                bean.w = DeviceUtils.dp2px(mContext, 200f)
                mList.add(bean)
            }
            view2.setList(mList)
            view2.setOnItemClickListener(object : MultiImageViews.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                }
            })
        } else {
            view2.setList(mList)
        }
        val view1 = holder.getView<PraiseListView>(R.id.favortListTv) //点赞列表
        // Receives like_record directly, which may be null or empty when the post has no likes.
        view1.setDatas(item.like_record)

        //评论列表
        val mAdapter = Task2Adapter(null)
        mRecyclerView.adapter = mAdapter
        // The post id reaches the listener only when the post's p_id matches the current user's,
        // meaning comment taps count only on one's own posts.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //评论
            if (item.p_id == pId) { //条目p_id和自己的p_id一样就是自己发的动态
                onClickListener?.OnClick(item.id.toString())
            }
        }
        if (item.comment_record.isNullOrEmpty()) {
            mRecyclerView.visibility = View.GONE
        } else {
            mRecyclerView.visibility = View.VISIBLE
            val mlist = ArrayList<TaskDetailsSub2Entity?>()
            //设置显示几条评论
            if (item.comment_record!!.size > 2) {
                mlist.add(item.comment_record!![0])
                mlist.add(item.comment_record!![1])
                mAdapter.setNewData(mlist)
                //设置显示全部评论
                val viewMore = TextView(mContext)
                viewMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                viewMore.text = "查看全部回复"
                viewMore.setTextColor(ContextCompat.getColor(mContext, R.color.color_8ccc62))
                val lp = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // These margins are raw pixel values and are not converted from dp.
                lp.topMargin = 13
                lp.bottomMargin = 18
                viewMore.layoutParams = lp
                mAdapter.addFooterView(viewMore)
                viewMore.setOnClickListener(object : View.OnClickListener {
                    // The expanded state lives in this listener object, which is created anew on
                    // each bind, so every rebound row starts collapsed.
                    var isClicked = false
                    override fun onClick(v: View) {
                        isClicked = !isClicked
                        if (isClicked) {
                            viewMore.text = "收起"
                            mAdapter.setNewData(item.comment_record)
                        } else {
                            viewMore.text = "查看全部回复"
                            mAdapter.setNewData(mlist)
                        }
                    }
                })
            } else {
                mAdapter.setNewData(item.comment_record)
            }
        }
    }

    /**
     * Callback that receives the tapped post's id as a String.
     */
    interface OnItemsClickListener {
        fun OnClick(id: String)
    }

    /**
     * Replaces any listener set earlier; only one is held at a time.
     */
    fun setOnItemsClickListener(deleteOnClickListener: OnItemsClickListener) {
        onClickListener = deleteOnClickListener
    }
}

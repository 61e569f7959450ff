/*
 * Binds each home-feed entry to a row of the shared item_home_list layout: the author's avatar,
 * name, title, content, comment count and how long ago it was added, a rating badge, a like
 * counter and a list of likers. Each row shows either an image grid or a video player, chosen by
 * the entry's ty field. Video rows store their controller in one adapter-wide field.
 * unRegisterNetChangedReceiver therefore reaches only the controller made by the most recent video
 * row bound, so the owner should call it when it tears the list down.
 */
package com.sun.common_home.mvp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.utils.DeviceUtils
import com.sun.common_home.mvp.model.entity.HomeListEntity
import com.sun.component.commonres.R
import com.sun.component.commonres.entity.PhotoInfo
import com.sun.component.commonres.widget.MultiImageViews
import com.sun.component.commonres.widget.MyVideoPlayerController
import com.sun.component.commonres.widget.PraiseListView
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils

/**
 * Click listeners registered with addOnClickListener, such as the one on dz_tv, are delivered
 * through BaseQuickAdapter's item-child click callback, which the adapter's owner sets.
 */
class HomeInteractionAdapter(list: MutableList<HomeListEntity>?) : BaseQuickAdapter<HomeListEntity, BaseViewHolder>(R.layout.item_home_list, list) {
    /**
     * Replaced by a new controller every time a video row is bound, so it always holds the last
     * one.
     */
    private var controller: MyVideoPlayerController? = null
    override fun convert(helper: BaseViewHolder, item: HomeListEntity) {
        GlideArms.with(mContext).load(Utils.getfullPic(item.f_avatar))
            .placeholder(R.mipmap.home_head_img_1)
            .into(helper.getView<ImageView>(R.id.head_img))
        // add_time is in seconds and is scaled to milliseconds for the "time ago" text. A null
        // add_time becomes 0L, which is measured from the epoch.
        helper.setText(R.id.name, item.f_name)
            .setText(R.id.title, item.course_title)
            .setText(R.id.content, item.teaching_target)
            .setText(R.id.pl_tv, item.comment_num.toString())
            .setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow(1000 * (item.add_time?.toLong() ?: 0L)))
            .addOnClickListener(R.id.dz_tv)

        // Rows are recycled, so the badge is made visible first. Otherwise a row reused from one
        // with no rating would stay hidden.
        helper.setGone(R.id.performance, true)
        // childgrade 1, 2 and 3 each pick their own label and icon. Any other value, including
        // null, hides the whole badge.
        when (item.childgrade) {
            1 -> {
                helper.setText(R.id.performance_tv, "不满意")
                    .setImageResource(R.id.performance_img, R.drawable.buhao)
            }
            2 -> {
                helper.setText(R.id.performance_tv, "一般")
                    .setImageResource(R.id.performance_img, R.drawable.yiban)
            }
            3 -> {
                helper.setText(R.id.performance_tv, "满意")
                    .setImageResource(R.id.performance_img, R.drawable.hao)
            }
            else -> {
                helper.setGone(R.id.performance, false)
            }
        }

        val dz = helper.getView<TextView>(R.id.dz_tv)

        // With null likes the counter and selection are left untouched. An empty list shows "0".
        item.likes?.let { li ->
            if (li.isNotEmpty()) {
                helper.setText(R.id.dz_tv, li.size.toString())
            } else {
                helper.setText(R.id.dz_tv, "0")
                dz.isSelected = false
            }
            // selected when the current user is among the likers
            dz.isSelected = li.any { it.d_pid == SPUtils.getInstance().user.p_id.toString() }
        }

        val multiImageViews = helper.getView<MultiImageViews>(R.id.multi_img)
        val ycPlayer = helper.getView<org.yczbj.ycvideoplayerlib.player.VideoPlayer>(R.id.ycPlayer)

        // A ty value other than "img" or "video" changes neither view's visibility, so both keep
        // the state of the recycled row.
        when (item.ty) {
            "img" -> {
                multiImageViews.visibility = View.VISIBLE
                ycPlayer.visibility = View.GONE
                if (!item.img.isNullOrEmpty()) {
                    // img holds comma-separated paths. For example, "a.jpg,b.jpg" gives two
                    // PhotoInfo entries, each resolved to a full URL and sized 200dp square in
                    // pixels.
                    val list = item.img!!.split(",")
                    val list2 = mutableListOf<PhotoInfo>()
                    list2.clear()
                    list.forEach {
                        val photoInfo = PhotoInfo()
                        photoInfo.url = Utils.getfullPic(it)
                        photoInfo.h = DeviceUtils.dp2px(mContext, 200f)
                        photoInfo.w = DeviceUtils.dp2px(mContext, 200f)
                        list2.add(photoInfo)
                    }
                    multiImageViews.list = list2

                    // A tap opens the photo viewer route with every URL of this row and the index
                    // of the tapped image, so the viewer can start at that picture.
                    multiImageViews.setOnItemClickListener { _, position ->
                        val urlList1 = arrayListOf<String>()
                        urlList1.clear()
                        list2.forEach { photoInfo ->
                            urlList1.add(photoInfo.url)
                        }
                        ARouter.getInstance().build("/photo/PhotosActivity")
                            .withStringArrayList("list", urlList1)
                            .withInt("id", position)
                            .navigation()
                    }
                } else {
                    // Clears the grid so a recycled row does not show another entry's images.
                    multiImageViews.list = mutableListOf()
                }
            }
            "video" -> {
                /**
                 * 视频控制器
                 */
                controller = MyVideoPlayerController(mContext)
                multiImageViews.visibility = View.GONE
                ycPlayer.visibility = View.VISIBLE
                ycPlayer.setPlayerType(222)
                ycPlayer.setController(controller)
                // The same img value is used as both the cover image loaded into the controller
                // and the video source given to setUp.
                GlideArms.with(mContext).load(Utils.getfullPic(item.img)).into(controller!!.imageView())
                ycPlayer.setUp(Utils.getfullPic(item.img), null)
            }
        }

        val favortListTv = helper.getView<PraiseListView>(R.id.favortListTv)
        // The likers list is passed as is and may be null.
        favortListTv.setDatas(item.likes)
    }

    fun unRegisterNetChangedReceiver() {
        controller?.unRegisterNetChangedReceiver()
    }
}

/*
 * Serves a ViewPager with one full-size ImageView per entry of the activity's list.
 * instantiateItem builds and attaches the view, and Glide loads the entry into it. destroyItem
 * detaches it again.
 */
package com.sun.common_photos.mvp.model.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.jess.arms.http.imageloader.glide.GlideArms

/**
 * One page per picture address of the activity's list, each picture shown whole.
 */
class PhotosPagerAdapter(private val activity: PhotosActivity) : PagerAdapter() {
    override fun getCount(): Int = activity.list?.size ?: 0

    /**
     * The key that instantiateItem returns is the ImageView itself, so an identity check matches
     * each page to its view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(activity)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        GlideArms.with(activity).load(activity.list!![position]).into(imageView)
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}

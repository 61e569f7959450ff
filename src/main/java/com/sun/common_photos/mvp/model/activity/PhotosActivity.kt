/*
 * Shows a list of image URLs in a ViewPager with a row of dot indicators, one dot per URL, opening
 * on a given start page. ARouter injection runs first in initData, so list and position hold their
 * values before the pager and the dots are built. The page-change listener and addGuideView share
 * guideViewList: addGuideView creates the dots and marks the start one, and the listener then
 * flips each dot's selected state to match the current page.
 */
package com.sun.common_photos.mvp.model.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.sun.common_photos.R

import kotlinx.android.synthetic.main.activity_photo.*

class PhotosActivity : BaseActivity<IPresenter>() {
    @JvmField
    var list: ArrayList<String>? = null
    @JvmField
    var position = 0
    private val guideViewList = ArrayList<View>()
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_photo
    }

    override fun setupActivityComponent(appComponent: AppComponent) {}
    override fun isHideStateBar(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // The margin between pages scales with screen density; for example, a density of 2.0 gives
        // 30 px.
        vp.pageMargin = (resources.displayMetrics.density * 15).toInt()
        vp.adapter = PhotosPagerAdapter(this)
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                for (i in guideViewList.indices) {
                    // Exactly one dot ends up selected; for example, three pages at position 1
                    // gives unselected, selected, unselected.
                    guideViewList[i].isSelected = i == position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The dots do not exist yet at this point, so any onPageSelected fired now has nothing to
        // update; addGuideView marks the start dot itself.
        vp.currentItem = position
        addGuideView(guideGroup, position, list)
    }

    private fun addGuideView(guideGroup: LinearLayout, startPos: Int, imgUrls: ArrayList<String>?) {
        // A null or empty URL list adds no dots, and a startPos outside the indices leaves every
        // dot unselected.
        if (imgUrls != null && imgUrls.size > 0) {
            guideViewList.clear()
            var guideView: View
            var layoutParams: LinearLayout.LayoutParams
            for (i in imgUrls.indices) {
                guideView = View(this)
                guideView.setBackgroundResource(R.drawable.selector_guide_bg)
                guideView.isSelected = i == startPos
                layoutParams = LinearLayout.LayoutParams(resources
                        .getDimensionPixelSize(R.dimen.dp6), resources.getDimensionPixelSize(R.dimen.dp6))
                layoutParams.setMargins(10, 0, 0, 0)
                guideGroup.addView(guideView, layoutParams)
                guideViewList.add(guideView)
            }
        }
    }
}

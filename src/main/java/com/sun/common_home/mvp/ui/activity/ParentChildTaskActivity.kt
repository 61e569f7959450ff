/*
 * Hosts three task lists, one per title in mTitles, as swipeable pages under a tab bar. Each page
 * is a fragment built through ARouter's "/home/ParentChildFragment" route, with its title passed
 * as "name". A FragmentPagerAdapter serves those prebuilt fragments by position. The TabLayout is
 * linked to the ViewPager and each tab gets a custom view. The selection listener marks the chosen
 * tab by selecting its bottom image and enlarging and bolding its text, and undoes this for the
 * tab that is left. No presenter is injected.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextPaint
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.sun.common_home.R
import kotlinx.android.synthetic.main.activity_parent_child_task.*

class ParentChildTaskActivity : BaseActivity<IPresenter>() {

    // Filled in initListener in the same order as mTitles, so one position indexes both.
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = arrayOf("进行中", "已完成", "已结束")

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_parent_child_task //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.Parent_child_task)
        initListener()

    }

    private fun initListener() {
        // Keeps one page on each side of the current one alive.
        viewPager.offscreenPageLimit = 1
        // navigation() returns an untyped result, so a route that yields null or something other
        // than a Fragment makes the cast throw.
        for (str in mTitles) {
            mFragments.add(
                ARouter.getInstance().build("/home/ParentChildFragment")
                    .withString("name", str)
                    .navigation() as Fragment
            )
        }

        // getItem hands back the prebuilt fragments instead of creating new ones, and the page
        // count follows mFragments.
        viewPager.adapter = object : FragmentPagerAdapter(this.supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return mTitles[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }
        tablayout.setTabRippleColor(
            ColorStateList.valueOf(
                resources.getColor(R.color.color_8ccc62)
            )
        )
        // Builds the tabs from the adapter, so it has to follow the adapter assignment and come
        // before the loop that customises the tabs.
        tablayout.setupWithViewPager(viewPager)
        // The range includes tabCount itself. getTabAt returns null for that index, so apply is
        // skipped and mTitles is never read past its end.
        for (index in 0..tablayout.tabCount) {
            tablayout.getTabAt(index)?.apply {
                // The custom view replaces the default tab layout, so the title text is set on its
                // tab_tv directly.
                this.setCustomView(R.layout.item_layout_tabview)
                var tab_tv: TextView? = this.customView?.findViewById<TextView>(R.id.tab_tv)
                var paint: TextPaint? = null
                // The first tab is already selected before the listener below is added, so it gets
                // the selected look here. The other tabs keep the layout's default text size until
                // they are first deselected.
                if (index == 0) {
                    this.customView?.findViewById<ImageView>(R.id.bottom_img)?.isSelected = true
                    paint = tab_tv?.paint
                    tab_tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    paint?.isFakeBoldText = true
                }
                tab_tv?.text = mTitles[index]
            }
        }

        // Swipes also select tabs through setupWithViewPager, so this listener styles tabs for
        // both taps and swipes.
        tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<ImageView>(R.id.bottom_img)?.isSelected = true
                //设置当前选中的下标
                viewPager?.currentItem = tab.getPosition()
                var tab_tv: TextView? = tab.customView?.findViewById<TextView>(R.id.tab_tv)
                var paint: TextPaint? = null
                tab_tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                paint = tab_tv?.paint
                paint?.isFakeBoldText = true
            }

            // Undoes the selected look: 13sp regular text and the bottom image deselected.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<ImageView>(R.id.bottom_img)?.isSelected = false
                var tab_tv: TextView? = tab.customView?.findViewById<TextView>(R.id.tab_tv)
                var paint: TextPaint? = null
                tab_tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                paint = tab_tv?.paint
                paint?.isFakeBoldText = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                var tab_tv = tablayout.getTabAt(position)
            }
        })


    }

    // Left empty, so nothing is injected for this activity.
    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun isDark(): Boolean {
        return true
    }
}

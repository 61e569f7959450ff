/*
 * Shows a record's evaluation in two tabs. ARouter fills type and id, the first fragment gets them
 * as arguments, and the second fragment is created without arguments. A SlidingTabLayout labels
 * the pager's two pages.
 */
package com.sun.common_cocultivation.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SlidingTabLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.sun.common_cocultivation.R
import com.sun.common_cocultivation.mvp.ui.fragment.RecordDetails2Fragment
import com.sun.common_cocultivation.mvp.ui.fragment.RecordDetailsFragment
import com.sun.component.commonsdk.core.RouteActivityURL

/**
 * 测评详情: the record's results and its comments, in two tabs. type "1" shows the record of the
 * id, "0" the evaluation just finished (stored user and time).
 */
@Route(path = RouteActivityURL.RECORDDETAILSACTIVITY)
class RecordDetailsActivity : BaseActivity<IPresenter>() {
    @Autowired
    @JvmField
    var type = ""

    @Autowired
    @JvmField
    var id = ""

    /**
     * No Dagger graph: this screen has no presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {}

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_record_details

    override fun initData(savedInstanceState: Bundle?) {
        // Must come before the arguments below, which read type and id.
        ARouter.getInstance().inject(this)
        // RecordDetailsFragment reads type and id from its arguments.
        val details = RecordDetailsFragment.newInstance()
        // Arguments are set before the pager adds the fragment.
        details.arguments = Bundle().apply {
            putString("type", type)
            putString("id", id)
        }
        // List order fixes the tabs: index 0 is the results and index 1 the comments, matching the
        // titles below.
        val fragments = arrayListOf<Fragment>(details, RecordDetails2Fragment.newInstance())
        val viewPager = findViewById<ViewPager>(R.id.viewpager)
        // FragmentPagerAdapter keeps the pages it has made and calls getItem only for a position
        // without one, so this list supplies each page's first instance.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size
        }
        // The two titles pair with the pages by index.
        findViewById<SlidingTabLayout>(R.id.tablayout)
            .setViewPager(viewPager, arrayOf("测评结果", "简介评语"))
    }

    override fun isDark(): Boolean = true
}

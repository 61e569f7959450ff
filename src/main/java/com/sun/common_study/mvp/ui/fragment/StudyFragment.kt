/*
 * Builds the study tab from two chained requests. initData wires the 家校共育 button and asks for the
 * study content. doStudy keeps the knowledge types in know and requests the course categories of
 * s_id. doStudyType then builds the pager in a fixed order: one VideoCFragment per category, then
 * one ChildKnowFragment per knowledge type, each created through ARouter with its id as the
 * argument. Because know links the two callbacks, doStudyType relies on doStudy having run first.
 */
package com.sun.common_study.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SlidingTabLayout
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_study.R
import com.sun.common_study.di.component.DaggerStudyComponent
import com.sun.common_study.di.module.StudyModule
import com.sun.common_study.mvp.contract.StudyContract
import com.sun.common_study.mvp.model.entity.StudyBean
import com.sun.common_study.mvp.model.entity.StudyTypeEntity
import com.sun.common_study.mvp.presenter.StudyPresenter
import com.sun.component.commonsdk.core.RouteActivityURL

/**
 * 学习 tab: the entry to 家校共育 and one tab per course category (its public courses) followed
 * by one per type of children's knowledge.
 */
@Route(path = RouteActivityURL.STUDYFRAGMENT)
class StudyFragment : BaseFragment<StudyPresenter>(), StudyContract.View {
    /**
     * Written in doStudy and read in doStudyType. It stays null until the first response, and also
     * when that response has no types.
     */
    private var know: List<StudyTypeEntity>? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerStudyComponent.builder()
            .appComponent(appComponent)
            .studyModule(StudyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_study, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The button works without any loaded data and just routes to the 家校共育 list.
        requireView().findViewById<View>(R.id.home_school_tv).setOnClickListener {
            ARouter.getInstance().build(RouteActivityURL.HOMESCHOOLEDUCATIONACTIVITY).navigation()
        }
        mPresenter?.getStudy()
    }

    override fun doStudy(bean: StudyBean?) {
        // A null body ends the chain: no categories are requested and no tabs are built.
        if (bean == null) return
        know = bean.know
        mPresenter?.getCourseCate(bean.s_id)
    }

    override fun doStudyType(list: List<StudyTypeEntity?>?) {
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        // Null entries are dropped, so titles and fragments grow together and a position means the
        // same tab in both.
        list?.filterNotNull()?.forEach {
            titles.add(it.name)
            // Each navigation returns a fragment carrying its "c" argument, which VideoCFragment
            // reads in getData.
            fragments.add(ARouter.getInstance().build(RouteActivityURL.VIDEOCFRAGMENT).withString("c", it.id).navigation() as Fragment)
        }
        // Knowledge tabs come after the category tabs; when know is null, only category tabs
        // appear.
        know?.forEach {
            titles.add(it.name)
            fragments.add(ARouter.getInstance().build(RouteActivityURL.CHILDKNOWFRAGMENT).withString("ca", it.id).navigation() as Fragment)
        }
        val viewPager = requireView().findViewById<ViewPager>(R.id.study_vp)
        // Using childFragmentManager ties the pages to this fragment. For example, 2 categories
        // and 3 types give 5 pages: positions 0 and 1 are video lists, and 2 to 4 are knowledge
        // lists.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // The tab layout is attached after the adapter is set so it can read the page titles.
        requireView().findViewById<SlidingTabLayout>(R.id.study_tab).setViewPager(viewPager)
    }

    /**
     * Failures from either request end up here as a toast, and the pager stays as it was.
     */
    override fun doFail(throwable: Throwable?) {
        ArmsUtils.toast(mContext, throwable?.message)
    }

    override fun showLoading() {
        MProgressDialog.showProgress(activity)
    }

    override fun hideLoading() {
        MProgressDialog.dismissProgress()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }

    override fun setData(data: Any?) {
    }
}

/*
 * Shows the home-school education courses as a paged list on BaseListActivity. getData requests
 * the page given by getmPageIndex and getmPageSize. The presenter's result returns through
 * doSuccess and is passed to doSuc together with the page count. setupActivityComponent registers
 * this activity as the contract's View. Tapping a row routes to the video details screen. Loading
 * shows a progress dialog, and messages show as a snackbar.
 */
package com.sun.common_study.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_study.R
import com.sun.common_study.di.component.DaggerHomeSchoolEducationComponent
import com.sun.common_study.di.module.HomeSchoolEducationModule
import com.sun.common_study.mvp.contract.HomeSchoolEducationContract
import com.sun.common_study.mvp.presenter.HomeSchoolEducationPresenter
import com.sun.component.commonres.adapter.MyStudyAdapter
import com.sun.component.commonres.entity.StudyEntity
import com.sun.component.commonsdk.core.RouteActivityURL

/**
 * 家校共育: the home-school education courses, page by page; a course opens its video page
 * (type "2").
 */
@Route(path = RouteActivityURL.HOMESCHOOLEDUCATIONACTIVITY)
class HomeSchoolEducationActivity : BaseListActivity<StudyEntity, HomeSchoolEducationPresenter>(), HomeSchoolEducationContract.View {

    /**
     * Passing this into HomeSchoolEducationModule is what gives the presenter its view, and it
     * must happen before mPresenter is used.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeSchoolEducationComponent.builder()
            .appComponent(appComponent)
            .homeSchoolEducationModule(HomeSchoolEducationModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_home_school_education

    /**
     * The adapter starts with null data; rows come only from loaded pages.
     */
    override fun getAdapter(): BaseQuickAdapter<*, *> = MyStudyAdapter(null)

    override fun getData() {
        // The page index is sent as a string and the size as an int. The presenter turns the size
        // into a string itself and also uses it for the page count.
        mPresenter?.getStudy(getmPageIndex().toString(), getmPageSize())
    }

    /**
     * total is the page count from the presenter, handed on together with the list.
     */
    override fun doSuccess(list: List<StudyEntity?>?, total: Int) {
        doSuc(list, total)
    }

    override fun itemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = adapter.getItem(position) as StudyEntity
        // The details route also receives type "1" from VideoCFragment, so "2" is what separates
        // this list's courses there.
        ARouter.getInstance().build(RouteActivityURL.VIDODETAILSACTIVITY)
            .withString("id", item.id)
            .withString("type", "2")
            .navigation()
    }

    /**
     * Child views of a row have no action on this screen.
     */
    override fun itemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
    }

    override fun showLoading() {
        MProgressDialog.showProgress(this)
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
        finish()
    }

    override fun isDark(): Boolean = true
}

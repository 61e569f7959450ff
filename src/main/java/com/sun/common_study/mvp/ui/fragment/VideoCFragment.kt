/*
 * Lists the public courses of one category in pages. getData requests the current page with the
 * "c" argument that StudyFragment set. Results return through doSuccess into doSuc, and a tap
 * opens the video details screen. setupFragmentComponent registers this fragment as the contract's
 * View. Loading shows a progress dialog, and messages show as a snackbar.
 */
package com.sun.common_study.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_study.di.component.DaggerVideoCComponent
import com.sun.common_study.di.module.VideoCModule
import com.sun.common_study.mvp.contract.VideoCContract
import com.sun.common_study.mvp.presenter.VideoCPresenter
import com.sun.component.commonres.adapter.MyStudyAdapter
import com.sun.component.commonres.entity.StudyEntity
import com.sun.component.commonsdk.core.RouteActivityURL

/**
 * 公课: the public courses of the category given as argument "c", page by page; a course opens
 * its video page (type "1").
 */
@Route(path = RouteActivityURL.VIDEOCFRAGMENT)
class VideoCFragment : BaseListFragment<StudyEntity, VideoCPresenter>(), VideoCContract.View {

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerVideoCComponent.builder()
            .appComponent(appComponent)
            .videoCModule(VideoCModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * The adapter starts with null data; rows come from the loaded pages.
     */
    override fun getAdapter(): BaseQuickAdapter<*, *> = MyStudyAdapter(null)

    override fun getData() {
        // A missing "c" argument goes out as an empty string, not null.
        mPresenter?.getStudy(getmPageIndex().toString(), getmPageSize(), arguments?.getString("c") ?: "")
    }

    /**
     * total is the page count that VideoCPresenter worked out from pageSize.
     */
    override fun doSuccess(list: List<StudyEntity?>?, total: Int) {
        doSuc(list, total)
    }

    override fun itemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = adapter.getItem(position) as StudyEntity
        // Type "1" sets these apart from HomeSchoolEducationActivity's courses, which go to the
        // same route with "2".
        ARouter.getInstance().build(RouteActivityURL.VIDODETAILSACTIVITY)
            .withString("id", item.id)
            .withString("type", "1")
            .navigation()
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

    /**
     * killMyself and setData are part of the interfaces but do nothing in this fragment.
     */
    override fun killMyself() {
    }

    override fun setData(data: Any?) {
    }
}

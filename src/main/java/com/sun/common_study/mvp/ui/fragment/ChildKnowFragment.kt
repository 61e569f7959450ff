/*
 * Lists the children's-knowledge articles of one type in pages. getData requests the current page
 * with the "ca" argument that StudyFragment set. Results return through doSuccess into doSuc, and
 * a tap opens the news detail screen with the article's id. setupFragmentComponent registers this
 * fragment as the contract's View. Loading shows a progress dialog, and messages show as a
 * snackbar.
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
import com.sun.common_study.di.component.DaggerChildKnowComponent
import com.sun.common_study.di.module.ChildKnowModule
import com.sun.common_study.mvp.contract.ChildKnowContract
import com.sun.common_study.mvp.presenter.ChildKnowPresenter
import com.sun.common_study.mvp.adapter.ChildKnowAdapter
import com.sun.common_study.mvp.model.entity.ChildKnowEntity
import com.sun.component.commonsdk.core.RouteActivityURL

/**
 * 儿童知识: the articles of the type given as argument "ca", page by page; an article opens its
 * detail.
 */
@Route(path = RouteActivityURL.CHILDKNOWFRAGMENT)
class ChildKnowFragment : BaseListFragment<ChildKnowEntity, ChildKnowPresenter>(), ChildKnowContract.View {

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerChildKnowComponent.builder()
            .appComponent(appComponent)
            .childKnowModule(ChildKnowModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * The adapter starts empty, and ChildKnowAdapter picks each row's layout from the item type.
     */
    override fun getAdapter(): BaseQuickAdapter<*, *> = ChildKnowAdapter(null)

    override fun getData() {
        // A missing "ca" argument is sent as an empty string, not null. The last argument is
        // always null here.
        mPresenter?.getStudy3(getmPageIndex().toString(), getmPageSize(), arguments?.getString("ca") ?: "", null)
    }

    /**
     * total is the page count, passed on with the list to the base class's doSuc.
     */
    override fun doSuccess(list: List<ChildKnowEntity?>?, total: Int) {
        doSuc(list, total)
    }

    override fun itemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The cast matches the entity type that ChildKnowAdapter holds.
        val item = adapter.getItem(position) as ChildKnowEntity
        // Only the id goes along; NewsDetailActivity copies it into its autowired id field.
        ARouter.getInstance().build(RouteActivityURL.NEWSDETAILACTIVITY)
            .withString("id", item.id)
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

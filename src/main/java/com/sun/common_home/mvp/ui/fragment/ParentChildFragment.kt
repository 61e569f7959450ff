/*
 * Shows one tab of parent-child tasks as a paged list, with the tab chosen by the "name" argument.
 * ARouter injection fills mTitile before the base list view is built. getData turns that title
 * into a state code and asks the presenter for the page the base class tracks, and results return
 * through doSuccess into doSuc. An item tap opens the task details screen with the title and an id
 * chosen by tab.
 */
package com.sun.common_home.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.di.component.DaggerParentChildComponent
import com.sun.common_home.di.module.ParentChildModule
import com.sun.common_home.mvp.adapter.ParentChildAdapter
import com.sun.common_home.mvp.contract.ParentChildContract
import com.sun.common_home.mvp.model.entity.ParentChildEntity
import com.sun.common_home.mvp.presenter.ParentChildPresenter

/**
 * 亲子任务列表
 */
class ParentChildFragment : BaseListFragment<ParentChildEntity, ParentChildPresenter>(), ParentChildContract.View {
    /**
     * Plain field so the generated injector can assign it directly; holds the tab title.
     */
    @JvmField
    var mTitile: String = ""

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before the base class sets up its view, so the title is already filled in.
        ARouter.getInstance().inject(this)
        return super.initView(inflater, container, savedInstanceState)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerParentChildComponent
                .builder()
                .appComponent(appComponent)
                .parentChildModule(ParentChildModule(this))
                .build()
                .inject(this)

    }

    override fun setData(data: Any?) {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {

    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        // The adapter receives the title so it can display items according to their tab.
        return ParentChildAdapter(null, mTitile)
    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val data = baseQuickAdapter.getItem(position) as ParentChildEntity
        // The completed tab sends task_id, the other two tabs send id, and any other title sends
        // an empty id.
        val id = when (mTitile) {
            "进行中" -> data.id
            "已结束" -> data.id
            "已完成" -> data.task_id
            else -> ""
        }
        ARouter.getInstance().build("/home/TaskDetailsActivity").withString("name", mTitile).withString("id", id).navigation()
    }

    override fun getData() {
        // Tab to state code: "进行中" gives "1", "已完成" gives "2", "已结束" gives "3", and any other
        // title gives an empty string.
        val state = when (mTitile) {
            "进行中" -> "1"
            "已结束" -> "3"
            "已完成" -> "2"
            else -> ""
        }
        // Page index and size come from the base list fragment and are sent as strings.
        mPresenter?.getData(state, getmPageIndex().toString(), getmPageSize().toString())
    }

    override fun doSuccess(list: List<ParentChildEntity>?, totalCount: Int) {
        doSuc(list, totalCount)
    }


}

/*
 * Lists the help categories. When a category is tapped, it opens CardManagementActivity for it.
 * initData attaches an empty adapter and asks the presenter for the categories, and doSuccess puts
 * the reply into the adapter. Item clicks go through itemClick, which sends the category's
 * help_name and id as the "name" and "id" extras. That activity's injector then reads them into
 * name and flag.
 */
package com.sun.common_mine.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.widget.EmptyView
import com.sun.common_mine.R
import com.sun.common_mine.R2
import com.sun.common_mine.di.component.DaggerHelpCenterComponent
import com.sun.common_mine.di.module.HelpCenterModule
import com.sun.common_mine.mvp.adapter.HelpCenterAdapter
import com.sun.common_mine.mvp.contract.HelpCenterContract
import com.sun.common_mine.mvp.model.entity.HelpCenterEntity
import com.sun.common_mine.mvp.presenter.HelpCenterPresenter

class HelpCenterActivity : BaseActivity<HelpCenterPresenter>(), HelpCenterContract.View {

    @BindView(R2.id.tv_title)
    @JvmField
    var tvTitle: TextView? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHelpCenterComponent
            .builder()
            .appComponent(appComponent)
            .helpCenterModule(HelpCenterModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_help_center
    }

    private var adapter: HelpCenterAdapter? = null
    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        tvTitle?.text = resources.getString(R.string.Help_center)
        adapter = HelpCenterAdapter(null)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        adapter?.setEmptyView(EmptyView(this))

        mPresenter?.getHelpCenter()

        // The method reference works because itemClick's parameters match the adapter's click
        // listener.
        adapter?.setOnItemClickListener(::itemClick)
    }

    // Opens the entries of the clicked help category
    fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws if the adapter holds anything other than HelpCenterEntity at that
        // position.
        val entity = baseQuickAdapter.getItem(position) as HelpCenterEntity
        // The "id" here becomes flag in CardManagementActivity, which uses it to request that
        // category's entries.
        ARouter.getInstance()
            .build("/mine/CardManagementActivity")
            .withString("name", entity.help_name)
            .withString("id", entity.id)
            .navigation()
    }

    override fun isDark(): Boolean {
        return true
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
        finish()
    }

    /**
     * Replaces the whole list with each reply instead of adding to it.
     */
    override fun doSuccess(list: List<HelpCenterEntity>?) {
        adapter?.setNewData(list)
    }
}

/*
 * Shows one category's questions for a record. ARouter copies the four string extras into the
 * fields, the title bar shows the category name, and the presenter loads the list by type, id and
 * category code. The presenter hands the list back through doSuccess, which replaces the adapter's
 * rows. The remaining contract callbacks map loading to a progress dialog, messages to a snackbar,
 * launches to ArmsUtils and killMyself to finish.
 */
package com.sun.common_cocultivation.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_cocultivation.R
import com.sun.common_cocultivation.di.component.DaggerBasicUnderstandingComponent
import com.sun.common_cocultivation.di.module.BasicUnderstandingModule
import com.sun.common_cocultivation.mvp.adapter.BasicUnderstandingAdapter
import com.sun.common_cocultivation.mvp.contract.BasicUnderstandingContract
import com.sun.common_cocultivation.mvp.model.entity.BasicUnderstandingEntity
import com.sun.common_cocultivation.mvp.presenter.BasicUnderstandingPresenter
import com.sun.component.commonsdk.core.RouteActivityURL

/**
 * 基础认识: one category's questions of a record, with the answers given and the solutions. title
 * is the category's name, content its code; type and id as for RecordDetailsActivity.
 */
@Route(path = RouteActivityURL.BASICUNDERSTANDINGACTIVITY)
class BasicUnderstandingActivity : BaseActivity<BasicUnderstandingPresenter>(), BasicUnderstandingContract.View {
    @Autowired
    @JvmField
    var id = ""

    @Autowired
    @JvmField
    var type = ""

    /**
     * The annotation's name binds this to the extra "title", since the field has a different name.
     */
    @Autowired(name = "title")
    @JvmField
    var titleName = ""

    @Autowired
    @JvmField
    var content = ""

    /**
     * Starts empty; doSuccess swaps in each loaded list.
     */
    private val adapter = BasicUnderstandingAdapter(ArrayList())

    /**
     * Builds this screen's Dagger graph, passing this activity to the module as the view, and
     * injects mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBasicUnderstandingComponent.builder()
            .appComponent(appComponent)
            .basicUnderstandingModule(BasicUnderstandingModule(this))
            .build().inject(this)
    }

    // The evaluation's layout: a title and a list.
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_evaluation

    override fun initData(savedInstanceState: Bundle?) {
        // Must come first: the title and the request below read the fields this fills.
        ARouter.getInstance().inject(this)
        findViewById<TextView>(R.id.tv_title).text = titleName
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        // With no injected presenter the safe call sends no request.
        mPresenter?.getDatas(type, id, content)
    }

    override fun doSuccess(list: List<BasicUnderstandingEntity>?) {
        // Replaces the shown rows rather than appending to them.
        adapter.setNewData(list)
    }

    override fun showLoading() {
        // Stays up until hideLoading dismisses it.
        MProgressDialog.showProgress(this)
    }

    override fun hideLoading() {
        MProgressDialog.dismissProgress()
    }

    override fun showMessage(message: String) {
        // Shows the presenter's message as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        // Closes the screen when the presenter asks.
        finish()
    }

    override fun isDark(): Boolean = true
}

/*
 * Lists a child's leave records page by page, with a header row showing the month's leave total,
 * and opens LeaveDatailsActivity for a tapped record. getAdapter builds both the adapter and the
 * header TextView and keeps them in fields. getData asks the presenter for the current page.
 * doSuccess rewrites the header from month_num before handing the list to the base class. When
 * there are no records, the empty view shows a no-records message.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DeviceUtils
import com.jess.arms.widget.EmptyView
import com.sun.common_home.R
import com.sun.common_home.R2
import com.sun.common_home.di.component.DaggerLeaveRecordComponent
import com.sun.common_home.di.module.LeaveRecordModule
import com.sun.common_home.mvp.adapter.LeaveRecordAdapter
import com.sun.common_home.mvp.contract.LeaveRecordContract
import com.sun.common_home.mvp.model.entity.LeaveParsonEntity
import com.sun.common_home.mvp.model.entity.LeaveRecordEntity
import com.sun.common_home.mvp.presenter.LeaveRecordPresenter

class LeaveRecordActivity : BaseListActivity<LeaveRecordEntity, LeaveRecordPresenter>(),
    LeaveRecordContract.View {

    @JvmField
    @BindView(R2.id.tv_title)
    var tvTitle: TextView? = null
    private var adapter: LeaveRecordAdapter? = null
    /**
     * Created in getAdapter and null until then; doSuccess rewrites its text after each response.
     */
    private var tv: TextView? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeaveRecordComponent
            .builder()
            .appComponent(appComponent)
            .leaveRecordModule(LeaveRecordModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_leave_record
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        tvTitle?.run {
            setText(resources.getString(R.string.Leave_record))
        }

    }

    /**
     * Each call creates a new adapter and header and replaces the stored ones.
     */
    override fun getAdapter(): BaseQuickAdapter<*, *> {
        adapter = LeaveRecordAdapter(null)
        // header showing this month's leave total
        tv = TextView(this)
        tv?.run {
            textSize = 14f
            setTextColor(ContextCompat.getColor(this@LeaveRecordActivity, R.color.color_4d4d4d))
            // Shows a placeholder total of 0.0 until the first response replaces the text.
            text = "　本月孩子已请假" + 0.0 + "天"
            setBackgroundResource(R.mipmap.pick_up_bg)
            gravity = Gravity.CENTER_VERTICAL
            // The height is 46dp converted to pixels; the 12dp margins on each side inset the
            // header from the list edges.
            var params = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                DeviceUtils.dpToPixel(this@LeaveRecordActivity, 46f).toInt()
            )
            params.marginEnd = DeviceUtils.dp2px(this@LeaveRecordActivity, 12f)
            params.marginStart = DeviceUtils.dp2px(this@LeaveRecordActivity, 12f)
            layoutParams = params
        }

        adapter?.run {
            addHeaderView(tv)
        }

        // adapter was assigned just above, so the !! cannot fail here.
        return adapter!!
    }


    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, i: Int) {
        var item = (baseQuickAdapter.getItem(i) as LeaveRecordEntity)
        // The record id goes over as a string under "id", the key that the details activity's
        // injector reads.
        ARouter.getInstance().build("/home/LeaveDatailsActivity")
            .withString("id",item.id.toString())
            .navigation();


    }

    override fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
    }

    override fun getData() {
        // The base class's current page index is sent as a string.
        mPresenter?.getLeave(getmPageIndex().toString())
    }

    override fun getEmptyView(): View? {
        return EmptyView(this, R.mipmap.img_base_empty, "暂无宝宝请假记录")

    }


    /**
     * If the response is null, the header text ends in "null" and a null list is passed on; the
     * second argument to doSuc is always 1.
     */
    override fun doSuccess(any: LeaveParsonEntity?) {
        tv?.run {
            setText("　本月孩子已请假" + any?.month_num)
        }
        doSuc(any?.list, 1)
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
}

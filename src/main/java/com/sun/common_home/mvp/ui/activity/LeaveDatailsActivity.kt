/*
 * Shows one leave request, looked up by the id that LeaveRecordActivity passes through ARouter.
 * initData first lets ARouter inject id_2, then sets the title and asks the presenter for the
 * details. The presenter replies through doSuccess, which fills the labels from the entity's
 * month_num and its nested list object. The loading callbacks are empty, so no progress indicator
 * shows.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.R
import com.sun.common_home.R2
import com.sun.common_home.di.component.DaggerLeaveDatailsComponent
import com.sun.common_home.di.module.LeaveDatailsModule
import com.sun.common_home.mvp.contract.LeaveDatailsContract
import com.sun.common_home.mvp.model.entity.LeaveDatailsEntity
import com.sun.common_home.mvp.presenter.LeaveDatailsPresenter
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.TimeUtils

class LeaveDatailsActivity : BaseActivity<LeaveDatailsPresenter>(), LeaveDatailsContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeaveDatailsComponent
            .builder()
            .appComponent(appComponent)
            .leaveDatailsModule(LeaveDatailsModule(this))
            .build()
            .inject(this)
    }

    // filled from the "id" extra by the ARouter injector
    @JvmField
    var id_2: String? = "";

    @JvmField
    @BindView(R2.id.tv_title)
    var tvTitle: TextView? = null


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_leave_datails
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before id_2 is read; otherwise id_2 still holds its "" default.
        ARouter.getInstance().inject(this)
        tvTitle?.run {
            setText(resources.getString(R.string.leave_dateils))
        }
        mPresenter?.run {
            // If the launch intent had no "id" extra, the injector set id_2 to null and the !!
            // throws NullPointerException.
            getLeaveDetails(id_2!!)
        }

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


    override fun doSuccess(any: LeaveDatailsEntity?) {
        any?.run {
            findViewById<TextView>(R.id.days).setText("本月孩子已请假" + month_num)
            findViewById<TextView>(R.id.in_class).setText(list.class_name)
            // Type "1" shows sick leave (病假); every other value, including null, shows personal
            // leave (事假).
            findViewById<TextView>(R.id.type).setText(if (list.type == "1") {
                "病假"
            } else {
                "事假"
            })
            // server timestamps are in seconds
            findViewById<TextView>(R.id.start_time).setText(TimeUtils.millis2String(list.start_time.toLong() * 1000, "yyyy-MM-dd"))
            findViewById<TextView>(R.id.end_time).setText(TimeUtils.millis2String(list.end_time.toLong() * 1000, "yyyy-MM-dd"))
            findViewById<TextView>(R.id.absence).setText(list.content)
            // Apply time keeps the time of day, unlike the date-only start and end times; each
            // toLong throws on a non-numeric string.
            findViewById<TextView>(R.id.time).setText(TimeUtils.millis2String(list.apply_time.toLong() * 1000, "yyyy-MM-dd HH:mm:ss"))
            // Status "1" selects the icon, "2" deselects it, and any other value hides it
            // entirely.
            when (list.status) {
                "1" -> findViewById<ImageView>(R.id.status_img).isSelected = true
                "2" -> findViewById<ImageView>(R.id.status_img).isSelected = false
                else -> findViewById<ImageView>(R.id.status_img).visibility = View.GONE

            }

        }
        // This sits outside the any?.run block, so the name is set even when the response is null.
        findViewById<TextView>(R.id.name).setText(SPUtils.getInstance().getString("张三"))
    }


}

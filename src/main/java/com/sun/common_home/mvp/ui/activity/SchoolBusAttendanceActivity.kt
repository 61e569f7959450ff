/*
 * Lists school bus attendance records for one day, which the user chooses through a date picker on
 * the tv_date label. The selected day is kept in dateTime as text in yyyy年MM月dd日 form. getData
 * passes it to the presenter, whose result arrives in doSuccess and is handed to the inherited
 * list handling. Picking a new date rewrites dateTime and the label, then calls refresh() to load
 * that day.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerSchoolBusAttendanceComponent
import com.sun.common_home.di.module.SchoolBusAttendanceModule
import com.sun.common_home.mvp.adapter.SchoolBusAttendanceAdapter
import com.sun.common_home.mvp.contract.SchoolBusAttendanceContract
import com.sun.common_home.mvp.presenter.SchoolBusAttendancePresenter
import com.sun.component.commonsdk.utils.TimeUtils

import java.util.Calendar

/**
 * ================================================
 * 校车考勤
 * ================================================
 */
class SchoolBusAttendanceActivity : BaseListActivity<Map<String, String>, SchoolBusAttendancePresenter>(),
        SchoolBusAttendanceContract.View {
    /**
     * Rebuilt on each tap of the date label, so every opening starts from a fresh picker.
     */
    private var timePickerView: TimePickerView? = null
    /**
     * Starts as today's date from initView, so initData can show it and the first load uses it.
     */
    private var dateTime = ""

    override fun doSuccess(list: List<Map<String, String>>?) {
        doSuc(list, 1)
    }
    override fun getAdapter(): BaseQuickAdapter<*, *> {
        // Created without data; rows come from doSuc once the presenter returns the attendance
        // list.
        return SchoolBusAttendanceAdapter(null)
    }

    override fun getData() {
        mPresenter?.getAttendance(dateTime)
    }

    /**
     * Rows and their child views ignore taps.
     */
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {}
    override fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {}

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSchoolBusAttendanceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .schoolBusAttendanceModule(SchoolBusAttendanceModule(this))
                .build()
                .inject(this)
    }

    override fun isDark(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        dateTime = TimeUtils.getNow("yyyy年MM月dd日")
        return R.layout.activity_school_bus_attendance  //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.School_bus_attendance)

        findViewById<TextView>(R.id.tv_date).text=dateTime
        findViewById<TextView>(R.id.tv_date).setOnClickListener {
            initTimePicker(findViewById(R.id.tv_date))
            timePickerView?.show()
        }
    }
    private fun initTimePicker(textview:TextView) {
        // startDate is now, so the picker opens on today even after another date was chosen
        // earlier.
        val startDate = Calendar.getInstance()
        val selStartDate = Calendar.getInstance()
        // Calendar months start at 0, so this is 1 January 2019, the earliest selectable day.
        selStartDate.set(2019, 0, 1)
        val endDate = Calendar.getInstance()
        // Month index 11 is December, so the latest selectable date is 31 December 2027.
        // Time-of-day keeps the current time.
        endDate.set(2027, 11, 31)
        timePickerView = TimePickerBuilder(this@SchoolBusAttendanceActivity, OnTimeSelectListener { date, v ->
            //回调监听
            dateTime=TimeUtils.getDate(date,"yyyy年MM月dd日")
            textview.text = dateTime
            // Called after dateTime changes, so the inherited refresh works from the new day.
            refresh()
        })
                .setTimeSelectChangeListener { }
                .setDate(startDate)                                                     //设定当前显示的时间
                .setRangDate(selStartDate, endDate)                                     //设置可选择的起始和截止时间
                .setCancelColor(ContextCompat.getColor(this@SchoolBusAttendanceActivity, R.color.color_8ccc62))
                .setSubmitColor(ContextCompat.getColor(this@SchoolBusAttendanceActivity, R.color.color_8ccc62))
                .setTitleText("选择时间")
                .setContentTextSize(16)
                .setType(booleanArrayOf(true, true, true, false, false, false)) //分别对应年月日时分秒  默认全部显示
                .setLabel("年", "月", "日", "", "", "")                             //默认设置为年月日时分秒
                .setLineSpacingMultiplier(2f)           //设置内容文字行间距倍数0 0.9 1.5 2.0 三个档次
                .setTextXOffset(0, 0, 0, 0, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(this@SchoolBusAttendanceActivity, R.color.color_F5F5F5))
                .setOutSideCancelable(false)
                .build()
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

}

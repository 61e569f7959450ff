/*
 * Shows a month calendar and the course list for one chosen day, limiting selection to today or
 * earlier. On start it requests today's courses from the presenter, and every date selected
 * afterwards sends a new request for that day as a yyyy-MM-dd string. The presenter answers
 * through doSuccess, which replaces the adapter's list. Tapping an item's address opens a bottom
 * popup showing that item's content text.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DeviceUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerTimetableComponent
import com.sun.common_home.di.module.TimetableModule
import com.sun.common_home.mvp.adapter.CurriculumAdapter
import com.sun.common_home.mvp.contract.TimetableContract
import com.sun.common_home.mvp.model.entity.CourseManagementSection
import com.sun.common_home.mvp.presenter.TimetablePresenter
import com.sun.component.commonres.utils.PopUtils
import com.sun.component.commonsdk.utils.TimeUtils
import kotlinx.android.synthetic.main.activity_timetable.*

/**
 * 课表
 */
class TimetableActivity : BaseActivity<TimetablePresenter>(), TimetableContract.View, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener {
    // Course list adapter; doSuccess swaps its whole data set on each result.
    private var adapter: CurriculumAdapter? = null
    // Day last requested, always formatted yyyy-MM-dd: today at start, then each selected calendar
    // day.
    private var dateTime = ""
    // Together with currtMonth and currtDay, the current date read once in initCalendar;
    // onCalendarIntercept uses it as the cutoff for selectable days.
    private var mYear: Int = 0// 年份
    // Kept up to date by onYearChange as the calendar moves between years.
    private var year: Int = 0// 年份
    private var month: Int = 0// 月份
    private var currtMonth = 0// 月份
    private var currtDay = 0// 日期
    private var pView: View? = null
    private var popupWindow: PopupWindow? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTimetableComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .timetableModule(TimetableModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_timetable
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Today's date, so the first request covers the current day before the user picks
        // anything.
        dateTime = TimeUtils.getNow("yyyy-MM-dd")
        findViewById<TextView>(R.id.tv_title).text = "课表"
        initCalendar()
        mPresenter?.getCourse(dateTime)
        adapter = CurriculumAdapter(null)
        rv_list.adapter = adapter
        // Only the address view is handled; the cast expects every list item to be a
        // CourseManagementSection.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as CourseManagementSection
            when (view.id) {
                // The popup shows data.t.content, the text of the tapped entry.
                R.id.address_tv -> initPopView(data.t.content)
            }
        }
    }

    /**
     * 显示地址内容弹窗
     */
    private fun initPopView(content: String) {
        // A fresh view and popup are built on each tap, and the fields always point at the latest
        // one.
        pView = layoutInflater.inflate(R.layout.item_course_pop, null)
        popupWindow = PopUtils.showPopwindow(pView!!, Gravity.BOTTOM, this, -1, DeviceUtils.dp2px(this, 300f))
        pView!!.findViewById<TextView>(R.id.content_tv).text = content
        // Tapping the popup's title closes it.
        pView!!.findViewById<TextView>(R.id.title_tv).setOnClickListener { popupWindow?.dismiss() }
    }

    // Listeners are registered before the current date is read, so interception and header updates
    // apply from the first displayed month.
    private fun initCalendar() {
        calendarView.setOnYearChangeListener(this)
        calendarView.setOnCalendarSelectListener(this)
        calendarView.setOnMonthChangeListener(this)
        calendarView.setOnCalendarInterceptListener(this)

        mYear = calendarView.curYear
        year = calendarView.curYear
        currtMonth = calendarView.curMonth
        currtDay = calendarView.curDay
        date_tv.text = "${calendarView.curYear}年 ${calendarView.curMonth}月"
        // The arrows step the calendar by one page; onMonthChange then rewrites the header.
        last_fl.setOnClickListener { calendarView.scrollToPre() }
        next_fl.setOnClickListener { calendarView.scrollToNext() }

    }

    // Updates the header, converts the chosen day's timestamp to yyyy-MM-dd and requests that
    // day's courses.
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        date_tv.text = "${calendar.year}年 ${calendar.month}月"
        dateTime = TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM-dd")
        mPresenter?.getCourse(dateTime)
    }

    override fun onCalendarOutOfRange(calendar: Calendar) {

    }

    override fun onYearChange(year: Int) {
        this.year = year
    }

    // Keeps the header in step with swipes and arrow scrolls as well as with selections.
    override fun onMonthChange(year: Int, month: Int) {
        date_tv.text = "${year}年 ${month}月"
    }

    // 今天之后的日期不可选
    override fun onCalendarIntercept(calendar: Calendar): Boolean {
        // Blocks any day after the captured date, checked year, then month, then day. With today
        // as month 3 day 15 of year Y: day 16 of month 3 is blocked, any day of month 4 is
        // blocked, and day 20 of month 2 passes.
        return calendar.year > mYear ||
                (calendar.year == mYear && (calendar.month > currtMonth ||
                        (calendar.month == currtMonth && calendar.day > currtDay)))
    }

    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
        // Shows a toast for a tap on a blocked day.
        ArmsUtils.toast(this, "$calendar" + "拦截不可点击" + isClick)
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

    // Passes the list straight to setNewData, null included.
    override fun doSuccess(any: MutableList<CourseManagementSection>?) {
        adapter?.setNewData(any)
    }


}

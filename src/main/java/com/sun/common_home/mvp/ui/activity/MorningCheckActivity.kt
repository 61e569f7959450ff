/*
 * Shows a month calendar that marks the days holding morning-check records, each labelled with its
 * temperature in a fixed green color. init registers this activity as the calendar's listener,
 * records today's date, limits the selectable range to run from a start date read from SPUtils up
 * to today, and requests data for the current month. Records come back through doSuccess, which
 * turns them into scheme marks on the calendar. Selecting a day or moving to another month
 * requests that month's data again. onCalendarIntercept blocks any date after today, and
 * onCalendarInterceptClick reports a blocked tap in a toast.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerMorningCheckComponent
import com.sun.common_home.di.module.MorningCheckModule
import com.sun.common_home.mvp.contract.MorningCheckContract
import com.sun.common_home.mvp.model.entity.MorningCheckEntity
import com.sun.common_home.mvp.presenter.MorningCheckPresenter
import com.sun.component.commonsdk.utils.SPUtils
import kotlinx.android.synthetic.main.activity_morning_check.*

class MorningCheckActivity :
    BaseActivity<MorningCheckPresenter>(), MorningCheckContract.View,
    CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener,
    CalendarView.OnMonthChangeListener,
    CalendarView.OnCalendarInterceptListener {

    // Today's day and month, set once in init; onCalendarIntercept compares dates against them and
    // onMonthChange uses them to choose the day it sends.
    private var currtDay: Int = 0
    private var currtMonth: Int = 0
    private var mYear: Int = 0
    private var month: Int = 0
    private var year: Int = 0

    // Builds the Dagger component from the app component and a module holding this view, then
    // injects this activity so mPresenter can be used.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMorningCheckComponent.builder()
            .appComponent(appComponent)
            .morningCheckModule(MorningCheckModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_morning_check //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.Morning_check)
        init()
    }

    private fun init() {
        //初始化日历控件
        calendarView.setOnYearChangeListener(this)
        calendarView.setOnCalendarSelectListener(this)
        calendarView.setOnMonthChangeListener(this)
        calendarView.setOnCalendarInterceptListener(this)
        // Must run after the layout is set, since every step reads calendarView. Today's date from
        // the calendar is also the upper end of setRange. The first request sends year and month
        // joined by "-" with no zero padding, so month 7 gives "<year>-7", and sends the day as a
        // separate string.
        mYear = calendarView.curYear
        year = calendarView.curYear
        currtDay = calendarView.curDay
        currtMonth = calendarView.curMonth
        date_tv.text = "${calendarView.curYear}年${calendarView.curMonth}月"
        //设置允许的范围
        calendarView.setRange(
            SPUtils.getInstance().getInt("year"),
            SPUtils.getInstance().getInt("month"),
            SPUtils.getInstance().getInt("day"),
            calendarView.curYear,
            calendarView.curMonth,
            calendarView.curDay
        )
        //获取对应月的数据并显示
        mPresenter?.getDatas("${calendarView.curYear}-${calendarView.curMonth}", "${calendarView.curDay}")
        time_tv.setOnClickListener {
        }
    }
    //获取颜色资源
    fun getColorRes(res: Int): Int {
        // Resolves a color resource id to its color int for this context.
        return ContextCompat.getColor(this, res)
    }

    // Marks the month's checked days (ju_month "year-month", day) with the temperature taken.
    override fun doSuccess(list: List<MorningCheckEntity>) {
        val map = HashMap<String, Calendar>()
        for (item in list) {
            // Splits "year-month" on "-" and destructures the first two parts as ints. A part that
            // isn't a number throws NumberFormatException, and a value with no "-" throws
            // IndexOutOfBoundsException.
            val (y, m) = item.ju_month.split("-").map { it.toInt() }
            val calendar = getSchemeCalendar(y, m, item.day.toInt(), getColorRes(R.color.color_8ccc62), item.temperature)!!
            // Each mark is keyed by the calendar's toString, so two records for the same day leave
            // only the later one. The whole map goes to the calendar in one setSchemeDate call.
            map[calendar.toString()] = calendar
        }
        calendarView.setSchemeDate(map)
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(@NonNull message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(@NonNull intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /** 显示的数据 */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String?): com.haibin.calendarview.Calendar? {
        // Builds a new Calendar for the given date; text becomes the mark label shown on that day
        // and color its mark color.
        val calendar = com.haibin.calendarview.Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }


    //日历选中某一天目的响应
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        mYear = calendar.year
        date_tv?.text = "${calendar.year}年 ${calendar.month}月"
        // Requests the selected day's month, passing the day as its own string.
        mPresenter?.getDatas("${calendar.year}-${calendar.month}", "${calendar.day}")
    }

    //年变化的时候回调
    override fun onYearChange(year: Int) {
        this.year = year
    }

    //月变化的时候回调
    override fun onMonthChange(year: Int, month: Int) {
        // Only the month number is compared, not the year. With today's month 5 and day 20, moving
        // to month 4 sends "<year>-4" with day "20", while moving back to month 5 sends day "1".
        if (currtMonth == month) {
            //获取对应月的数据并显示
            mPresenter?.getDatas("${year}-${month}", "1")
        } else {
            //获取对应月的数据并显示
            mPresenter?.getDatas("${year}-${month}", "${currtDay}")
        }

    }

    //日历被点击的回调
    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
        // The message joins the calendar's text form, a fixed not-clickable label and the isClick
        // flag.
        val toastText = "$calendar"+"拦截不可点击"+"$isClick"
        ArmsUtils.toast(this, toastText)
    }

    //根据当前日期变化是否允许点击日历
    override fun onCalendarIntercept(calendar: Calendar): Boolean {
        // Returning true blocks the click and routes it to onCalendarInterceptClick; the whole date
        // is compared with today's, as TimetableActivity does.
        return calendar.year > calendarView.curYear || (calendar.year == calendarView.curYear &&
                (calendar.month > currtMonth || (calendar.month == currtMonth && calendar.day > currtDay)))

    }

}

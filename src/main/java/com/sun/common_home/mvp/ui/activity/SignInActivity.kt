/*
 * Shows a month calendar of sign-in records and marks each day as signed, on leave or absent. On
 * open, init fixes today's date, limits the calendar range, and registers this activity as the
 * calendar's listener. initData then asks the presenter for the current month. The presenter's
 * answer comes back through doSuccess, which builds the day marks and a summary line. Moving to
 * another month goes through onMonthChange: it first marks that month's days as absent, then
 * requests its records, and doSuccess later replaces those marks. A title-bar icon opens a
 * drop-down with two navigation routes.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DeviceUtils
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerSignInComponent
import com.sun.common_home.di.module.SignInModule
import com.sun.common_home.mvp.contract.SignInContract
import com.sun.common_home.mvp.model.entity.SignEntity
import com.sun.common_home.mvp.presenter.SignInPresenter
import com.sun.component.commonres.utils.PopUtils
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils

/**
 * 签到日历
 */
class SignInActivity : BaseActivity<SignInPresenter?>(), SignInContract.View , CalendarView.OnCalendarSelectListener,
    CalendarView.OnYearChangeListener,CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener{

    /**
     * Inflated once by initPopView and passed to PopUtils on every icon tap; mPopWindow keeps the
     * window last shown so the item clicks can dismiss it.
     */
    private var mPopView: View? = null
    private var mPopWindow: PopupWindow? = null

    private var mYear = 0
    private var currtYear = 0
    private var currtMonth = 0
    private var currtDay = 0
    /**
     * The month and year now shown. onMonthChange and onYearChange update them, and doSuccess
     * compares them with currtMonth and currtYear to pick how many days count.
     */
    private var month = 0
    private var year = 0
    /**
     * Set in doSuccess from the last matching record: 2 for a sign-in, 1 for leave.
     */
    private var mType = 0
    private var mPopItemOne: TextView? = null
    private var mPopItemTwo: TextView? = null


    /**
     * Injection provides mPresenter; the calls that use it are null-safe, so with no presenter no
     * records are requested.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSignInComponent
            .builder()
            .appComponent(appComponent)
            .signInModule(SignInModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sign_in
    }

    /**
     * init must run before getSign, because doSuccess compares month and year with the currt
     * values that init sets. initPopView must run before the first icon tap, because the tap
     * passes mPopView to PopUtils.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle?.text = resources.getString(R.string.Sign_in)
        val ivRight = findViewById<ImageView>(R.id.iv_right)
        if (ivRight!=null) {
            ivRight.setVisibility(View.VISIBLE)
            ivRight.setImageResource(R.mipmap.add_img)
            ivRight.setOnClickListener {
                // The size and offsets are given in dp and converted to pixels, so the drop-down
                // sits at the top-right on any screen density.
                mPopWindow = PopUtils.showPopwindow(mPopView,
                    Gravity.END or Gravity.TOP,
                    this,
                    DeviceUtils.dpToPixel(this, 120f).toInt(),
                    DeviceUtils.dpToPixel(this, 114f).toInt(),
                    DeviceUtils.dpToPixel(this, 15f).toInt(),
                    DeviceUtils.dpToPixel(this, 72f).toInt())
            }
        }
        init()
        initPopView()
        // The "yyyy-MM" pattern asks for the current month's records, with a four-digit year and a
        // two-digit month.
        mPresenter?.getSign( TimeUtils.getNow("yyyy-MM"))
        val lastBtn = findViewById<FrameLayout>(R.id.last_fl)
        // Both buttons look up the CalendarView on each click and scroll it by one month. The
        // month-change listener registered in init then sets the marks for the new month and
        // requests its records.
        lastBtn.setOnClickListener {
            val calendarView = findViewById<CalendarView>(R.id.calendarView)
            calendarView.scrollToPre()
        }

        val nextBtn = findViewById<FrameLayout>(R.id.next_fl)
        nextBtn.setOnClickListener {
            val calendarView = findViewById<CalendarView>(R.id.calendarView)
            calendarView.scrollToNext()
        }
    }

    /**
     * The two items each dismiss the popup before navigating, so it is not left open behind the
     * new screen.
     */
    private fun initPopView() {
        mPopView = LayoutInflater.from(this).inflate(R.layout.pop_sign_drop_down, null)
        mPopItemOne = mPopView?.findViewById(R.id.tv_all)
        mPopItemTwo = mPopView?.findViewById(R.id.tv_one)
        mPopItemOne?.setOnClickListener {
            mPopWindow?.dismiss()
            Utils.navigation("/home/SignInCardNumActivity")
        }
        mPopItemTwo?.setOnClickListener {
            mPopWindow?.dismiss()
            Utils.navigation("/home/PickupSettingsActivity")
        }
    }

    /**
     * The map is keyed by each Calendar's toString(), so a later mark for the same day replaces an
     * earlier one. Days are first all marked absent, then sign-ins, then leave. Example: the month
     * shown is the current one and today is day 10; records give sign-ins on days 1, 2 and 3 and
     * leave on day 5. Days 1–10 become absent, days 1–3 become signed and day 5 becomes leave. The
     * text reads 3 signed, 1 leave and 10−3−1 = 6 not clocked.
     */
    override fun doSuccess(list: List<SignEntity>?) {
        val map: MutableMap<String, Calendar> = HashMap()
        // On a null or empty list only the summary is written, and setSchemeDate is skipped. The
        // absent marks already set by onMonthChange stay on screen.
        if (list.isNullOrEmpty()) {
            if(month == currtMonth && year == currtYear){
                val signInDate = findViewById<TextView>(R.id.signIn_date)
                signInDate.setText("本月签到0天 请假0天 未打卡" + currtDay + "天")
            }else{
                val signInDate = findViewById<TextView>(R.id.signIn_date)
                signInDate.setText("本月签到0天 请假0天 未打卡" + TimeUtils.calculateDaysInMonth(month) + "天")
            }
            return
        }

        val signDays = ArrayList<Int>()
        val leaveDays = ArrayList<Int>()
        // Records whose is_level is neither "0" nor "1" are skipped. ju_day is parsed with toInt,
        // so a non-numeric day throws NumberFormatException.
        for (signEntity in list){
            when (signEntity.is_level) {
                "0" -> {
                    signDays.add(signEntity.ju_day.toInt())
                    mType = 2
                }
                "1" -> {
                    leaveDays.add(signEntity.ju_day.toInt())
                    mType = 1
                }
            }
        }
        // In the current month only days up to today are marked and counted, because later days
        // are intercepted and cannot have happened yet.
        if(month == currtMonth && year == currtYear){
            for (i in 1 .. currtDay){
                val mTest1Str = getSchemeCalendar(
                    year,
                    month,
                    i,
                    getColorRes(R.color.color_f7974f),
                    "缺勤"
                ).toString()
                map[mTest1Str] = getSchemeCalendar(
                    year,
                    month,
                    i,
                    getColorRes(R.color.color_f7974f),
                    "缺勤"
                )
            }
            // Sign-ins are written after the absent loop so they replace the absent mark for the
            // same day.
            for (day in signDays) {
                val mTest1Str = getSchemeCalendar(
                    year,
                    month,
                    day,
                    getColorRes(R.color.color_caeab5),
                    "签到"
                ).toString()
                map[mTest1Str] = getSchemeCalendar(
                    year,
                    month,
                    day,
                    getColorRes(R.color.color_caeab5),
                    "签到"
                )
            }
            // Leave is written last, so a day that is in both lists shows as leave but is counted
            // in both totals.
            for (day in leaveDays) {
                val mTest1Str = getSchemeCalendar(
                    year,
                    month,
                    day,
                    getColorRes(R.color.color_FFCE00),
                    "请假"
                ).toString()
                map[mTest1Str] = getSchemeCalendar(
                    year, month, day, getColorRes(R.color.color_FFCE00), "请假"
                )
            }
            val signInDate = findViewById<TextView>(R.id.signIn_date)
            signInDate.setText("本月签到" + signDays.size + "天 请假" + leaveDays.size + "天 未打卡" + (currtDay - signDays.size - leaveDays.size) + "天")
        }else{
            // For any month other than the current one, every day of the month starts as absent
            // and is counted.
            for (i in 1 .. TimeUtils.calculateDaysInMonth(month)){
                val mTest1Str = getSchemeCalendar(
                    year,
                    month,
                    i,
                    getColorRes(R.color.color_f7974f),
                    "缺勤"
                ).toString()
                map[mTest1Str] = getSchemeCalendar(
                    year,
                    month,
                    i,
                    getColorRes(R.color.color_f7974f),
                    "缺勤"
                )
            }

            for (day in signDays) {
                val mTest1Str = getSchemeCalendar(
                    year,
                    month,
                    day,
                    getColorRes(R.color.color_caeab5),
                    "签到"
                ).toString()
                map[mTest1Str] = getSchemeCalendar(
                    year,
                    month,
                    day,
                    getColorRes(R.color.color_caeab5),
                    "签到"
                )
            }
            for (day in leaveDays) {
                val mTest1Str = getSchemeCalendar(
                    year,
                    month,
                    day,
                    getColorRes(R.color.color_FFCE00),
                    "请假"
                ).toString()
                map[mTest1Str] = getSchemeCalendar(
                    year, month, day, getColorRes(R.color.color_FFCE00), "请假"
                )
            }
            val signInDate = findViewById<TextView>(R.id.signIn_date)
            signInDate.setText("本月签到" + signDays.size + "天 请假" + leaveDays.size + "天 未打卡" + (TimeUtils.calculateDaysInMonth(month) -signDays.size - leaveDays.size) + "天")
        }

        // The whole map is applied at once, replacing the marks that onMonthChange set for this
        // month.
        val calendarView = findViewById<CalendarView>(R.id.calendarView)
        calendarView.setSchemeDate(map)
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

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun isDark(): Boolean {
        return true
    }

    /**
     * Wires this activity as the calendar's listener and reads today's date from the calendar.
     */
    private fun init() {
        val calendarView = findViewById<CalendarView>(R.id.calendarView)
        calendarView.setOnYearChangeListener(this)
        calendarView.setOnCalendarSelectListener(this)
        calendarView.setOnMonthChangeListener(this)
        calendarView.setOnCalendarInterceptListener(this)
        // currtYear, currtMonth and currtDay are read only once, so they keep the day the screen was opened.
        mYear = calendarView.getCurYear()
        year = calendarView.curYear
        currtYear = calendarView.curYear
        currtMonth = calendarView.curMonth
        // the month shown first, which doSuccess compares with currtMonth
        month = calendarView.curMonth
        currtDay = calendarView.curDay
        //范围
        calendarView.setRange(
            SPUtils.getInstance().getInt("year"),
            SPUtils.getInstance().getInt("month"),
            SPUtils.getInstance().getInt("day"),
            calendarView.curYear,
            calendarView.curMonth,
            calendarView.curDay
        )
        


        // Header text in the form year年 month月, which onCalendarSelect and onMonthChange rewrite
        // later.
        val date_tv = findViewById<TextView>(R.id.date_tv)
        val calendarView1 = findViewById<CalendarView>(R.id.calendarView)
            date_tv.setText("" + calendarView1.curYear + "年 " + calendarView.curMonth + "月")


    }
    private fun getColorRes(res: Int): Int {
        return ContextCompat.getColor(this, res)
    }

    /**
     * A new Calendar is built on each call. Callers build one only to take its toString() as the
     * map key and a second as the value, so both must be given the same year, month and day.
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }


    /**
     * Sets the theme colour to match the chosen day's mark. A day with no mark keeps the colour
     * set by the previous selection.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        mYear = calendar.year
        val date_tv = findViewById<TextView>(R.id.date_tv)
        date_tv.setText("" + calendar.year + "年 " + calendar.month + "月")
        val calendarView = findViewById<CalendarView>(R.id.calendarView)
        if(calendar.scheme == "签到"){
            calendarView.setThemeColor(
                getColorRes(R.color.color_caeab5),
                getColorRes(R.color.color_caeab5)
            )
        }else if(calendar.scheme == "缺勤"){
            calendarView.setThemeColor(
                getColorRes(R.color.color_f7974f),
                getColorRes(R.color.color_f7974f)
            )
        }else if(calendar.scheme == "请假"){
            calendarView.setThemeColor(
                getColorRes(R.color.color_FFCE00),
                getColorRes(R.color.color_FFCE00)
            )
        }
    }

    /**
     * Only year is updated here; month is updated in onMonthChange, which reads both.
     */
    override fun onYearChange(year: Int) {
        this.year = year
    }

    /**
     * Absent marks are applied at once, so the month shows them while the request is pending.
     * doSuccess replaces them when records arrive.
     */
    override fun onMonthChange(year: Int, month: Int) {
        val date_tv = findViewById<TextView>(R.id.date_tv)
        date_tv.setText("" + year + "年 " + month + "月")

        val map: MutableMap<String, Calendar> = java.util.HashMap()
        // doSuccess reads month and year to choose between currtDay and the full month length, so
        // they must be set before getSign is called.
        this.month = month
        this.year = year
        // This uses the same split as doSuccess: the current month is marked only up to today, and
        // any other month is marked in full.
        if(month == currtMonth && year == currtYear){
            for (i in 1 .. currtDay){
                val mTest1Str = getSchemeCalendar(
                    year,
                    month,
                    i,
                    getColorRes(R.color.color_f7974f),
                    "缺勤"
                ).toString()
                map[mTest1Str] = getSchemeCalendar(
                    year,
                    month,
                    i,
                    getColorRes(R.color.color_f7974f),
                    "缺勤"
                )
            }
        }else{
            for (i in 1 .. TimeUtils.calculateDaysInMonth(month)){
                val mTest1Str = getSchemeCalendar(
                    year,
                    month,
                    i,
                    getColorRes(R.color.color_f7974f),
                    "缺勤"
                ).toString()
                map[mTest1Str] = getSchemeCalendar(
                    year,
                    month,
                    i,
                    getColorRes(R.color.color_f7974f),
                    "缺勤"
                )
            }
        }

        val calendarView = findViewById<CalendarView>(R.id.calendarView)
        calendarView.setSchemeDate(map)
        // two-digit month, e.g. "05"
        val mouth: String =
            if (month >= 10) {
                month.toString()
            } else {
                "0$month"
            }

        // Requests the records for the month now shown, using its year and two-digit month.
        mPresenter?.getSign(TimeUtils.getNow("$year-$mouth"))

    }

    /**
     * Example: if today is day 10 of month 5, then day 11 of month 5 and any day of a later year
     * are blocked, while day 10 itself can be selected.
     */
    override fun onCalendarIntercept(calendar: Calendar): Boolean {
        // The whole date is compared with today's, as TimetableActivity does: only later dates are blocked.
        return calendar.year > currtYear || (calendar.year == currtYear &&
                (calendar.month > currtMonth || (calendar.month == currtMonth && calendar.day > currtDay)))
    }

    /**
     * Shows a toast with the blocked day's text and the isClick flag.
     */
    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
        ArmsUtils.toast(
            this, calendar.toString() + "" +
                    "拦截不可点击" + isClick
        )
    }

    /**
     * Selecting a day outside the setRange range does nothing.
     */
    override fun onCalendarOutOfRange(calendar: Calendar?) { //超出范围
    }

}

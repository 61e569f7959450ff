/*
 * Shows the recipes for one day, picked on a month calendar. initData sets today as a "yyyy-MM-dd"
 * string, wires up the calendar and asks the presenter for that day. The presenter answers through
 * doSuccess, which fills the list adapter and the header name and photo. Each day picked in
 * onCalendarSelect rebuilds the date string and requests again, while onCalendarIntercept keeps
 * days after today from being picked.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerRecipesComponent
import com.sun.common_home.di.module.RecipesModule
import com.sun.common_home.mvp.adapter.RecipesAdapter
import com.sun.common_home.mvp.contract.RecipesContract
import com.sun.common_home.mvp.model.entity.RecipesSection
import com.sun.common_home.mvp.presenter.RecipesPresenter
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils

import kotlinx.android.synthetic.main.activity_recipes.*

/**
 *
 * Description:食谱
 */
class RecipesActivity : BaseActivity<RecipesPresenter>(), RecipesContract.View, CalendarView.OnCalendarSelectListener,CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener{
    // Stays null until initData builds it, which happens after the first getRecipes call, so
    // doSuccess reaches it through a safe call.
    private var adapter:RecipesAdapter?=null
    // The day sent to getRecipes, always in "yyyy-MM-dd" form; it is replaced on each calendar
    // selection.
    private var dateTime=""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRecipesComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .recipesModule(RecipesModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
            return R.layout.activity_recipes
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Uses the same pattern onCalendarSelect produces, so the first request has the same
        // format as later ones.
        dateTime= TimeUtils.getNow("yyyy-MM-dd")
        tv_title?.text=resources.getString(R.string.Recipes)
        // Registers the listeners and fills the current-date fields that onCalendarIntercept
        // compares against.
        initCalendar()
        mPresenter?.getRecipes(dateTime)
        adapter= RecipesAdapter(null)
        rv_list.adapter=adapter

    }

    // mYear, currtMonth and currtDay hold today as the calendar reports it; year is rewritten by
    // onYearChange.
    private var mYear = 0
    private var year = 0
    private var currtMonth = 0
    private var currtDay = 0
    /**
     * 初始化日历
     */
    private fun initCalendar(){
        calendarView.setOnYearChangeListener(this)
        calendarView.setOnCalendarSelectListener(this)
        calendarView.setOnMonthChangeListener(this)
        calendarView.setOnCalendarInterceptListener(this)//设置日历拦截事件
        // The current year, month and day are captured once here; onCalendarIntercept compares
        // against them.
        mYear=calendarView.curYear
        year=calendarView.curYear
        currtMonth=calendarView.curMonth
        currtDay=calendarView.curDay
        // The label is the year, "年 ", then the month number with no zero padding, then "月";
        // onMonthChange and onCalendarSelect write the same format.
        date_tv.text=calendarView.curYear.toString() + "年 " +calendarView.curMonth+"月"
        last_fl.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                // Only pages the calendar; the header label is refreshed by onMonthChange, not
                // here.
                calendarView.scrollToPre()
            }

        })
        next_fl.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                calendarView.scrollToNext()
            }

        })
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

    // Replaces the whole list with the given sections, and the placeholder image shows until Glide
    // finishes loading the head photo.
    override fun doSuccess(list: MutableList<RecipesSection>?,name:String?,imgUrl:String?) {
        adapter?.setNewData(list)
        teacherName.text=name
        GlideArms.with(this)
                .load(Utils.getfullPic(imgUrl))
                .placeholder(R.mipmap.home_head_img_1)
                .into(head_img)

    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onCalendarOutOfRange(calendar: Calendar) {
    }

    // Updates the header because the picked day may lie in another month, then rebuilds dateTime
    // from timeInMillis and requests that day, so the list follows the latest selection.
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {

        date_tv.text=calendar.year.toString() + "年 " +calendar.month+"月"
        dateTime= TimeUtils.millis2String(calendar.timeInMillis,"yyyy-MM-dd")
        mPresenter?.getRecipes(dateTime)
    }

    override fun onYearChange(year: Int) {
        this.year= year
    }

    override fun onMonthChange(year: Int, month: Int) {
        date_tv.text=year.toString() + "年 " +month+"月"
    }

    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
        // Runs when a blocked date is tapped; the toast text holds the calendar's toString and the
        // click flag.
        ArmsUtils.toast(this, calendar.toString() + "拦截不可点击" + isClick)
    }

    // Compares year, then month, then day (as TimetableActivity does), so only later dates are
    // blocked.
    override fun onCalendarIntercept(calendar: Calendar): Boolean {
        // With today at month 5, day 10 of year Y: month 5 day 11 gives true (blocked), month 4
        // day 30 gives false, and any day in year Y+1 gives true.
        return calendar.year > mYear || (calendar.year == mYear && (calendar.month > currtMonth ||
                (calendar.month == currtMonth && calendar.day > currtDay)))//如果 > 当前日期  拦截
    }

}

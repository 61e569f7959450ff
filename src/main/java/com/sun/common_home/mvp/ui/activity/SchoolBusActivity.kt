/*
 * Shows the school bus menu, where each of three entries opens another routed screen.
 */
package com.sun.common_home.mvp.ui.activity

import android.os.Bundle
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.sun.common_home.R
import com.sun.component.commonsdk.utils.Utils

/**
 * ================================================
 * 校车信息
 * ================================================
 */
class SchoolBusActivity : BaseActivity<IPresenter>(){

    /**
     * Injects nothing; the screen only wires click navigation in initData.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun isDark(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_school_bus  //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.School_Bus)
        // Attendance opens its own screen, while both location entries open
        // HistoricalTracksActivity and differ only in the "type" extra: "1" for the real-time
        // location entry and "2" for the historical track entry.
        findViewById<TextView>(R.id.attendance_information).setOnClickListener { Utils.navigation("/home/SchoolBusAttendanceActivity") }
        findViewById<TextView>(R.id.real_time_location).setOnClickListener { ARouter.getInstance().build("/home/HistoricalTracksActivity").withString("type","1").navigation() }
        findViewById<TextView>(R.id.historical_track).setOnClickListener { ARouter.getInstance().build("/home/HistoricalTracksActivity").withString("type","2").navigation() }
    }

}

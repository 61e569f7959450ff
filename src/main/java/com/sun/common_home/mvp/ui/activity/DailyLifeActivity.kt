/*
 * Shows one child's daily-life record for today. initData sets the title and a header made of
 * today's date, its weekday, a stored name and an avatar, and asks the presenter for the record
 * with getLive. The answer arrives in doSuccess. That method turns seven numeric fields into a
 * choice between two radio buttons each, or shows an empty view when there is no record. Loading
 * is shown as a progress dialog through showLoading and hideLoading.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerDailyLifeComponent
import com.sun.common_home.di.module.DailyLifeModule
import com.sun.common_home.mvp.contract.DailyLifeContract
import com.sun.common_home.mvp.model.entity.DailyLifeEntity
import com.sun.common_home.mvp.presenter.DailyLifePresenter
import com.sun.component.commonres.widget.CircleImageView
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils

// 一日生活
class DailyLifeActivity : BaseActivity<DailyLifePresenter>(), DailyLifeContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDailyLifeComponent.builder().appComponent(appComponent).dailyLifeModule(DailyLifeModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_daily_life
    }

    // 初始化
    override fun initData(savedInstanceState: Bundle?) {
        val tvTitle: TextView = findViewById(R.id.tv_title)
        tvTitle.text = getString(R.string.daily_life)

        // The request goes out before the header is filled. Its result is handled only in
        // doSuccess, so view lookups there need the layout from initView.
        mPresenter?.getLive()

        val now: String = TimeUtils.getNow("yyyy-MM-dd")
        val dateTv: TextView = findViewById(R.id.tv_date)
        // The date is formatted as yyyy-MM-dd, and TimeUtils.dateToWeek2 derives a weekday label
        // from that same string, which is appended with no separator.
        dateTv.text = now + TimeUtils.dateToWeek2(now)
        val nameTv:TextView= findViewById(R.id.name_tv)
        // The displayed name is whatever SPUtils holds under this literal key.
        nameTv.text= SPUtils.getInstance().getString("张三")

        // The stored avatar path is expanded by Utils.getfullPic before loading. The placeholder
        // image stays until Glide finishes, or if loading fails.
        GlideArms.with(this).load(Utils.getfullPic(SPUtils.getInstance().getString("babyavatar")))
                .placeholder(R.mipmap.home_head_img_1)
                .into(findViewById<CircleImageView>(R.id.head_img))

    }

    // 一日生活数据
    override fun doSuccess(response: DailyLifeEntity?) {
        // A null record hides the main content and reveals emptyView. The early return leaves
        // every radio button untouched.
        if (response== null){
            val layout1:LinearLayout= findViewById(R.id.layout1)
            layout1.visibility=View.GONE
            val emptyView: View = findViewById(R.id.emptyView)
            emptyView.visibility=View.VISIBLE
            return
        }
        // Each field uses the same rule: 1 checks the rb1 button, and any other value checks rb2.
        // For example, drinkwater 0 or 2 checks drinking_rb2, and 1 checks drinking_rb1. Local
        // names end in rb2 even where rb1 is looked up.
        if (response.drinkwater!=1){
            val drinking_rb2: RadioButton = findViewById(R.id.drinking_rb2)
            drinking_rb2.isChecked=true
        }else{
            val drinking_rb2: RadioButton = findViewById(R.id.drinking_rb1)
            drinking_rb2.isChecked=true
        }
        if (response.breakfast!=1){
            val breakfast_rb2: RadioButton = findViewById(R.id.breakfast_rb2)
            breakfast_rb2.isChecked=true
        }else{
            val breakfast_rb2: RadioButton = findViewById(R.id.breakfast_rb1)
            breakfast_rb2.isChecked=true
        }
        if (response.lunch!=1){
            val lunch_rb2: RadioButton = findViewById(R.id.lunch_rb2)
            lunch_rb2.isChecked=true
        }else{
            val lunch_rb2: RadioButton = findViewById(R.id.lunch_rb1)
            lunch_rb2.isChecked=true
        }
        if (response.siesta!=1){
            val siesta_rb2: RadioButton = findViewById(R.id.siesta_rb2)
            siesta_rb2.isChecked=true
        }else{
            val siesta_rb2: RadioButton = findViewById(R.id.siesta_rb1)
            siesta_rb2.isChecked=true
        }
        // The feces field drives the shit_rb buttons.
        if (response.feces!=1){
            val shit_rb2: RadioButton = findViewById(R.id.shit_rb2)
            shit_rb2.isChecked=true
        }else{
            val shit_rb2: RadioButton = findViewById(R.id.shit_rb1)
            shit_rb2.isChecked=true
        }
        // The medicine field drives the taking_medicine buttons.
        if (response.medicine!=1){
            val taking_medicine_rb2: RadioButton = findViewById(R.id.taking_medicine_rb2)
            taking_medicine_rb2.isChecked=true
        }else{
            val taking_medicine_rb2: RadioButton = findViewById(R.id.taking_medicine_rb1)
            taking_medicine_rb2.isChecked=true
        }
        // The supper field drives the dinner buttons.
        if (response.supper!=1){
            val dinner_rb2: RadioButton = findViewById(R.id.dinner_rb2)
            dinner_rb2.isChecked=true
        }else{
            val dinner_rb2: RadioButton = findViewById(R.id.dinner_rb1)
            dinner_rb2.isChecked=true
        }
    }

    override fun showLoading() {
        MProgressDialog.showProgress(this)
    }

    override fun hideLoading() {
        MProgressDialog.dismissProgress()
    }

    // 显示提示语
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
     * Always answers true to the base activity's isDark hook.
     */
    override fun isDark(): Boolean {
        return true
    }
}

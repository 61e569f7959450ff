/*
 * Collects a medication request with a time, an explanation, an optional note and at most one
 * photo, then submits it through the presenter. Tapping commit hides the keyboard and runs check.
 * If an image was picked, the presenter uploads it first and calls back doUpload, which joins the
 * returned keys and then submits. With no image, the request is submitted at once. doSuccess
 * toasts the result, posts a RegistationEvent on the event bus and closes the screen.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.jess.arms.base.BaseTakePickerActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerRegistrationInformationComponent
import com.sun.common_home.di.module.RegistrationInformationModule
import com.sun.common_home.mvp.contract.RegistrationInformationContract
import com.sun.common_home.mvp.model.entity.FileEntity
import com.sun.common_home.mvp.model.entity.event.RegistationEvent
import com.sun.common_home.mvp.presenter.RegistrationInformationPresenter
import com.sun.component.commonsdk.utils.CommonUtils
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils

import kotlinx.android.synthetic.main.activity_registration_information.*

import java.util.Calendar
import java.util.Date

/**
 * 服药登记
 * Description:
 */
class RegistrationInformationActivity : BaseTakePickerActivity<RegistrationInformationPresenter>(), RegistrationInformationContract.View {

    /**
     * Comma-joined keys of uploaded images sent with the request; stays empty when no image was
     * picked.
     */
    private var imgs = ""
    /**
     * Rebuilt on every tap of time_tv, so only the latest instance is shown.
     */
    private var timePickerView: TimePickerView? = null

    /**
     * Nullable, so its text is set through a safe call.
     */
    @BindView(2131428056)
    @JvmField
    var tvTitle: TextView? = null


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRegistrationInformationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .registrationInformationModule(RegistrationInformationModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        //进入页面时隐藏软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        return R.layout.activity_registration_information
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Caps selection at one image; it is set before the base class's initData runs.
        this.setMaxImgCount(1)
        super.initData(savedInstanceState)
        tvTitle?.text = resources.getString(R.string.Medication_registration)
        GlideArms.with(this)
                .load(Utils.getfullPic(SPUtils.getInstance().getString("babyavatar")))
                .placeholder(R.mipmap.home_head_img)
                .into(head_img)
        // The name is read from SPUtils and formatted into the heading.
        student_tv.text = String.format("%s的服药申请", SPUtils.getInstance().getString("张三"))
        commit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                CommonUtils.hideSoftInput(this@RegistrationInformationActivity, commit)
                if (!check()) {
                    return
                }
                // When there are images, the submit happens later in doUpload, so each tap calls
                // getDatas on only one of the two paths.
                if (getSelImageList().size > 0) {
                    mPresenter?.upLoad(getSelImageList(), "1")
                } else {
                    // Sends imgs as it stands, which is empty unless an earlier doUpload set it.
                    mPresenter?.getDatas(time_tv.text.toString(), explain_et.text.toString(), imgs, leave_word_et.text.toString(), "克")

                }
            }

        })
        time_tv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                CommonUtils.hideSoftInput(this@RegistrationInformationActivity, time_tv)
                // A new picker is built on each tap with this text view as its target, then shown.
                initTimePicker(time_tv)
                timePickerView?.show()
            }
        })
    }

    /**
     * Fields are checked in order with time first, so only the first missing one is toasted. It
     * returns true only when both are non-empty, and the note field is not checked.
     */
    private fun check():Boolean{
        if(TextUtils.isEmpty(time_tv.text.toString())){
            ArmsUtils.toast(this,"请选择时间")
        }else if(TextUtils.isEmpty(explain_et.text.toString())){
            ArmsUtils.toast(this,"请输入服药说明")
        }else{
            return true
        }
        return false
    }

    private fun initTimePicker(textview: TextView?) {
        // The picker opens on the current moment and is limited to a fixed start and end date;
        // Calendar.set takes zero-based months.
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        startDate.set(2019, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2027, 2, 28)
        //时间选择器
        timePickerView = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {//选中事件回调
                // Writes the chosen time as "yyyy-MM-dd HH:mm", the text that check and getDatas
                // later read back.
                textview!!.text = TimeUtils.getDate(date, "yyyy-MM-dd HH:mm")
            }
        }) //年月日时分秒 的显示与否，不设置则默认全部显示
                .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                    override fun onTimeSelectChanged(date: Date?) {
                        Log.i("pvTime", "onTimeSelectChanged")
                    }
                }).setDate(selectedDate).setRangDate(startDate, endDate)//起始终止年月日设定
                .setTitleText("选择时间")
                .setContentTextSize(16)
                .setCancelColor(ContextCompat.getColor(this, R.color.color_8ccc62))
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_8ccc62))
                .setType(booleanArrayOf(true, true, true, true, true, false))// 默认全部显示
                .setLabel("年", "月", "日", "", "", "")//默认设置为年月日时分秒
                .setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 0, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(ContextCompat.getColor(this, R.color.color_F5F5F5))
                .setOutSideCancelable(false)
                .build()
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

    /**
     * The result is toasted through toString, so a null shows "null". A RegistationEvent is then
     * posted for subscribers before the screen closes.
     */
    override fun doSuccess(any: Any?) {
        ArmsUtils.toast(this,any.toString())
        EventBusManager.getInstance().post(RegistationEvent())
        finish()

    }

    /**
     * Joins the uploaded keys with commas: keys a and b give "a,b". A null list adds nothing. Each
     * call replaces the previous imgs.
     */
    override fun doUpload(file: MutableList<FileEntity>?) {
        // Reset first so that keys from an earlier upload are not appended to.
        imgs = ""
        file?.let {
            for (item in file){
                imgs+="${item.key},"
            }
        }
        //去掉末尾多余的逗号
        if (imgs.endsWith(",")) {
            // A single key "k1," becomes "k1". An empty string has no trailing comma and is left
            // as it is.
            imgs=imgs.substring(0,imgs.length-1)
        }
        // Submits the same field values as the direct path in commit, now carrying the joined
        // keys.
        mPresenter?.getDatas(time_tv.text.toString(), explain_et.text.toString(),
                imgs, leave_word_et.text.toString(),"克")

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

}

/*
 * Edits a child's profile: it fills the screen from the stored baby info, lets the user change the
 * avatar, name, nickname, sex, birthday and the "other information" record, and sends everything
 * to the presenter's updataInfo. Name and nickname edits open another screen with request code
 * 3000, other information uses 2000, and avatar picking uses the base class's REQUEST_CODE. Every
 * save reads the sex label, the name texts, imgs, longDate and rests as they are at that moment.
 * When the presenter reports the save result, a toast is shown and two events are posted.
 */
package com.sun.common_mine.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.jess.arms.base.BaseTakePictureActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.R
import com.sun.common_mine.di.component.DaggerBabyInformationComponent
import com.sun.common_mine.di.module.BabyInformationModule
import com.sun.common_mine.mvp.contract.BabyInformationContract
import com.sun.common_mine.mvp.presenter.BabyInformationPresenter
import com.sun.component.commonres.entity.FileEntity
import com.sun.component.commonres.entity.ItemEntity
import com.sun.component.commonres.eventbus.MineEvent
import com.sun.component.commonres.widget.CircleImageView
import com.sun.component.commonres.widget.WheelSelector
import com.sun.component.commonsdk.entity.RestsEntity
import com.sun.component.commonsdk.entity.event.BabyInfoEvent
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils

import java.io.File
import java.util.Calendar
import java.util.Date

class BabyInformationActivity : BaseTakePictureActivity<BabyInformationPresenter>(), BabyInformationContract.View {
    /**
     * Birthday in milliseconds. It is loaded from stored seconds times 1000 and divided by 1000 on
     * save, so a stored "1600000000" becomes 1600000000000 here and is sent back as "1600000000".
     * It stays 0 when no info is stored.
     */
    private var longDate: Long = 0
    /**
     * Id of the last confirmed sex in the wheel. It is empty until the first confirm and is passed
     * as the wheel's default id on each open.
     */
    var mBaseType: String = ""
    private var timePickerView: TimePickerView? = null
    var time: String? = null
    /**
     * Avatar value sent on save. It starts from the stored avatar and is replaced by the
     * comma-joined upload keys in doUpload.
     */
    private var imgs: String = ""
    private var mImageList: ArrayList<String>? = ArrayList()
    private var rests: RestsEntity? = null
    /**
     * Set to "1" for name or "2" for nickname before the rename screen opens, so onActivityResult
     * knows which field the returned name belongs to.
     */
    var flag: String = ""
    var popupView: View? = null
    /**
     * Builds the Dagger component, which hands this view to the module and injects the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBabyInformationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .babyInformationModule(BabyInformationModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_baby_information
    }


    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.Baby_Information)
        val mRight = findViewById<TextView>(R.id.tv_right)
        mRight.text = resources.getString(R.string.complete)
        mRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // The complete button saves the current screen values. Only the label "男" maps to "1"; any
        // other text, even an empty one, maps to "2".
        mRight.setOnClickListener {
            val sex = if (findViewById<TextView>(R.id.sex_tv).text == "男") "1" else "2"
            mPresenter?.updataInfo(imgs,
                    findViewById<TextView>(R.id.babyNmae).text.toString(), findViewById<TextView>(R.id.nickName).text.toString(), sex,
                    (longDate / 1000).toString(), rests?.birth_place, rests?.place_now, rests?.residence_addr, rests?.behind_children, rests?.followup
                    , rests?.is_Orphan, rests?.health, rests?.disease, rests?.food_allergy, rests?.vaccination, rests?.siesta, rests?.fear, rests?.interest)
        }

        OnClick()
        // When no baby info is stored, the fields stay blank, imgs stays empty, longDate stays 0
        // and rests stays null.
        SPUtils.getInstance().getBabyInfo()?.run {
            //头像 姓名 性别 出生日期 是否在读
            imgs = avatar!!
            // birthday is a string of seconds since the epoch.
            longDate = birthday.toLong() * 1000
            GlideArms.with(this@BabyInformationActivity).load(
                    Utils.getfullPic(avatar))
                    .placeholder(R.mipmap.home_head_img_1)
                    .into(findViewById<CircleImageView>(R.id.head_portrait))
            findViewById<TextView>(R.id.babyNmae).text = name
            findViewById<TextView>(R.id.nickName).text = nickname
            findViewById<TextView>(R.id.sex_tv).text = if (sex == 1) "男" else "女"
            // A birthday of "0" means not set and is shown as blank.
            findViewById<TextView>(R.id.birthday_tv).text = if (birthday == "0") "" else TimeUtils.millis2String(birthday.toLong()*1000,"yyyy-MM-dd")
            findViewById<TextView>(R.id.state).text = if (learning_status == "1") "在读" else ""
            // Qualified because inside run the bare name rests refers to the stored info's own
            // field.
            this@BabyInformationActivity.rests = rests
            time = create_time
        }
        // School and class come from preferences and are only displayed; they are not part of the
        // save.
        findViewById<TextView>(R.id.the_school).text = SPUtils.getInstance().getString("schoolname")
        findViewById<TextView>(R.id.the_class).text = SPUtils.getInstance().getString("classname")
    }


    /**
     * Wires the click handlers for every editable row.
     */
    private fun OnClick() {

        val sex_items = mutableListOf<ItemEntity>()

        // The ids "0" and "1" only drive the wheel; the save maps the shown label, not these ids.
        sex_items.add(ItemEntity("0", "男"))
        sex_items.add(ItemEntity("1", "女"))




        /**
         * 点击事件汇总
         */

        findViewById<FrameLayout>(R.id.head_portrait_ll).setOnClickListener { show() }
        findViewById<FrameLayout>(R.id.sex_fl).setOnClickListener {
            showSinglePopupWindow(findViewById<FrameLayout>(R.id.sex_fl), sex_items, mBaseType)
        }

        // A new picker is built on every tap, preselected to the current date rather than the
        // stored birthday.
        findViewById<FrameLayout>(R.id.birthday_fl).setOnClickListener {
            initTimePicker(findViewById<TextView>(R.id.birthday_tv), this@BabyInformationActivity)
            // 弹出自定义提示框
            timePickerView?.show()
            Unit
        }
        findViewById<FrameLayout>(R.id.name_fl).setOnClickListener {
            flag = "1"
            // Request code 3000; the returned "name" extra is written into the field chosen by
            // flag.
            ARouter.getInstance().build("/mine/ModifyTheNameActivity").withString("flag", flag)
                    .withString("name", findViewById<TextView>(R.id.babyNmae).text.toString())
                    .navigation(this, 3000)
        }

        findViewById<FrameLayout>(R.id.nickName_fl).setOnClickListener {
            flag = "2"
            ARouter.getInstance().build("/mine/ModifyTheNameActivity").withString("flag", flag)
                    .withString("name", findViewById<TextView>(R.id.nickName).text.toString())
                    .navigation(this, 3000)
        }

        //其它信息
        findViewById<FrameLayout>(R.id.other_information_fl).setOnClickListener {
                // With no rests record there is nothing to edit, so only a toast is shown and the
                // screen is not opened.
                if (rests==null){
                    ArmsUtils.toast(this,"暂无其它信息")
                    return@setOnClickListener
                }
            // Request code 2000. The record and its creation time go out, and the edited record
            // comes back under "bean".
            ARouter.getInstance().build("/mine/OtherInformationActivity")
                    .withParcelable("bean", rests)
                    .withString("time", time)
                    .navigation(this, 2000)

        }

    }

    /**
     * Builds a year-month-day picker limited to 2010-01-01 through 2027-12-31; Calendar months are
     * zero-based, so 0 is January and 11 is December. Confirming writes longDate and the shown
     * text. The returned string is still empty at return time because the listener runs only after
     * the user confirms.
     */
    private fun initTimePicker(view: TextView?, context: Context): String {
        var display_name = ""
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()                //缓存开始时间
        startDate.set(2010, 0, 1)
        val endDate = Calendar.getInstance()                  //缓存结束时间
        endDate.set(2027, 11, 31)
        // Taps outside the picker do not close it; only cancel or confirm do.
        timePickerView = context?.run {
            TimePickerBuilder(this, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    longDate = date!!.time
                    view?.text = TimeUtils.getDate(date, "yyyy-MM-dd")
                    display_name = TimeUtils.getDate(date, "yyyy-MM-dd")
                }
            })
                    .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
                    .setDate(selectedDate)
                    .setCancelColor(ContextCompat.getColor(context, R.color.color_8ccc62))
                    .setSubmitColor(ContextCompat.getColor(context, R.color.color_8ccc62))
                    .setRangDate(startDate, endDate)
                    .setTitleText("选择时间")
                    .setContentTextSize(16)
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setLabel("年", "月", "日", "", "", "")
                    .setLineSpacingMultiplier(2f)
                    .setTextXOffset(0, 0, 0, 0, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(ContextCompat.getColor(context, R.color.color_F5F5F5))
                    .setOutSideCancelable(false)
                    .build()
        }
        timePickerView?.show()
        return display_name
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Replaces rests with the edited record and saves at once; a null data intent leaves rests
        // null for this and later saves.
        if (requestCode == 2000 && resultCode === Activity.RESULT_OK) {
            rests = data?.getParcelableExtra<RestsEntity>("bean")
            val sex = if (findViewById<TextView>(R.id.sex_tv).text == "男") "1" else "2"
            mPresenter?.updataInfo(imgs,
                    findViewById<TextView>(R.id.babyNmae).text.toString(),
                    findViewById<TextView>(R.id.nickName).text.toString(),
                    sex,
                    (longDate / 1000).toString(),
                    rests?.birth_place, rests?.place_now, rests?.residence_addr, rests?.behind_children,
                    rests?.followup, rests?.is_Orphan, rests?.health, rests?.disease, rests?.food_allergy,
                    rests?.vaccination, rests?.siesta, rests?.fear, rests?.interest)
        } else if (requestCode == 3000 && resultCode === Activity.RESULT_OK) {
            // The new name is only shown here; it is sent on the next save.
            when (flag) {
                "1" -> findViewById<TextView>(R.id.babyNmae).text = data?.getStringExtra("name")
                "2" -> findViewById<TextView>(R.id.nickName).text = data?.getStringExtra("name")
            }
        }
        // REQUEST_CODE comes from the base class. The picked paths arrive under "select_result",
        // the first one is previewed, and the whole list is uploaded with type "1". The upload
        // result comes back through doUpload.
        if (requestCode == REQUEST_CODE) {
            if (null != data) {
                mImageList = data.getStringArrayListExtra("select_result")
                data.getBooleanExtra("is_camera_image", false)
                GlideArms.with(this).load(File(mImageList?.get(0))).placeholder(R.mipmap.head_img2).into(findViewById<CircleImageView>(R.id.head_portrait))
                mPresenter?.upLoad(mImageList!!, "1")
            }
        }
    }

    private fun showSinglePopupWindow(
            view: View, mDatas: List<ItemEntity>,
            defaultId: String
    ) {
        // Cancel resets the wheel to defaultId. Confirm shows the chosen label in sex_tv, which the
        // save reads, and stores the chosen id in mBaseType, passed as the default on the next open.
        val selector = WheelSelector.PopupWindowBuilder(this)
                .setContent(mDatas)
                .setTitle("选择性别")
                .setCancel("取消") { selector, _, _, _ -> selector.setCurrentData(defaultId) }
                .setConfirm("确定") { _, id, value, _ ->
                    mBaseType = id
                    findViewById<TextView>(R.id.sex_tv).text = value
                }.create()
        // Sets the default before showing so the wheel opens on the last confirmed choice.
        selector.setCurrentData(defaultId)
        selector.show(view)
    }

    override fun isDark(): Boolean {
        return true
    }


    /**
     * No loading indicator is shown for this screen.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Messages from the presenter appear as a snackbar.
     */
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
     * Called with the upload result. Keys "a" and "b" build "a,b," and the last character is cut
     * to give "a,b". The profile is then saved with the new avatar value.
     */
    override fun doUpload(file: MutableList<FileEntity>?) {
        imgs = ""
        file?.forEach {
            imgs += "${it.key},"
        }
        imgs = imgs.substring(0, imgs.length - 1)
        val sex = if (findViewById<TextView>(R.id.sex_tv).text == "男") "1" else "2"
        mPresenter?.updataInfo(imgs,
                findViewById<TextView>(R.id.babyNmae).text.toString(), findViewById<TextView>(R.id.nickName).text.toString(), sex,
                (longDate / 1000).toString(), rests?.birth_place, rests?.place_now, rests?.residence_addr, rests?.behind_children, rests?.followup
                , rests?.is_Orphan, rests?.health, rests?.disease, rests?.food_allergy, rests?.vaccination, rests?.siesta, rests?.fear, rests?.interest)
    }

    /**
     * Called with the presenter's save result, whose string form is shown as a toast.
     * BabyInfoEvent and MineEvent are posted so subscribers can reload the profile.
     */
    override fun updataInfo(any: Any?) {
        ArmsUtils.toast(this, "$any")
        EventBusManager.getInstance().post(BabyInfoEvent())
        EventBusManager.getInstance().post(MineEvent())
    }
}

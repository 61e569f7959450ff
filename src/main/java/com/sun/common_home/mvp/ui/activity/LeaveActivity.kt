/*
 * A leave-request screen: the user picks a leave type, a symptom tag, start and end times from a
 * wheel picker, a written reason, approvers chosen in a separate teacher-picker screen, and
 * optionally one image. Submitting runs check(). With an image selected, the presenter uploads it
 * first and doUpload then sends the request with the returned keys; otherwise the request goes out
 * at once. Shared fields connect the listeners: date1 and date2 come from the picker callback,
 * type from the radio group, listDes from the tag click, and listIds and listNames are rebuilt
 * from the approver adapter on each submit. doSuccess shows the result, opens the leave record
 * screen and closes this one.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseTakePickerActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.LogUtils
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerLeaveComponent
import com.sun.common_home.di.module.LeaveModule
import com.sun.common_home.mvp.adapter.ApproverAdapter
import com.sun.common_home.mvp.contract.LeaveContract
import com.sun.common_home.mvp.model.entity.ChooseTeacherEntity
import com.sun.common_home.mvp.model.entity.FileEntity
import com.sun.common_home.mvp.presenter.LeavePresenter
import com.sun.component.commonres.widget.MyTextWatcher
import com.sun.component.commonsdk.utils.CommonUtils
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 请假
 */
class LeaveActivity : BaseTakePickerActivity<LeavePresenter>(), LeaveContract.View {

    /**
     * Builds the Dagger component from the app component and a LeaveModule bound to this view,
     * then injects this activity; this is how mPresenter is provided.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeaveComponent
            .builder()
            .appComponent(appComponent)
            .leaveModule(LeaveModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout id for the base activity to inflate.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_leave
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The single-image limit is set before super.initData runs, so it applies from the base
        // class's setup onward.
        setMaxImgCount(1)
        super.initData(savedInstanceState)
        val tv_right = findViewById<TextView>(R.id.tv_right)
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text = resources.getString(R.string.leave)
        tv_right.text = tv_right.resources.getText(R.string.Leave_record)
        tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // The right-hand title button opens the leave record screen by route path.
        tv_right.setOnClickListener { Utils.navigation("/home/LeaveRecordActivity") }
        tv_right.setTextColor(Color.parseColor("#727171"))
        val student_tv = findViewById<TextView>(R.id.student_tv)
        student_tv.text = SPUtils.getInstance().getString("张三")
        //审批人列表
        mImageAdapter2 = ApproverAdapter(mImageList2, MAX_IMG)
        val rv_list = findViewById<RecyclerView>(R.id.rv_list2)
        rv_list.setAdapter(mImageAdapter2)
        mImageAdapter2?.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { baseQuickAdapter, view, i ->
                OnItemChildClick2(
                    baseQuickAdapter,
                    view,
                    i
                )
            }
        mImageAdapter2?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { baseQuickAdapter, view, i ->
                onItemClick2(
                    baseQuickAdapter,
                    view,
                    i
                )
            }

        //开始时间
        val start_time = findViewById<TextView>(R.id.start_time)
        // Choosing a start time clears both dates and all three displays, so an old end time or
        // duration never stays paired with a new start; the end must be picked again afterwards.
        start_time.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                CommonUtils.hideSoftInput(
                    this@LeaveActivity,
                    this@LeaveActivity.findViewById<TextView>(R.id.start_time)
                )
                date1 = null
                date2 = null
                this@LeaveActivity.findViewById<TextView>(R.id.start_time).text = ""
                this@LeaveActivity.findViewById<TextView>(R.id.end_time).text = ""
                this@LeaveActivity.findViewById<TextView>(R.id.dayNum).text =
                    ""
                // A new picker is built on every click; which=0 makes its callback write date1 and
                // the start_time view.
                this@LeaveActivity.initTimePicker(
                    this@LeaveActivity.findViewById<TextView>(R.id.start_time),
                    0
                )
                if (this@LeaveActivity.timePickerView != null) {
                    this@LeaveActivity.timePickerView!!.show()
                }
            }
        })
        //结束时间
        val end_time = findViewById<TextView>(R.id.end_time)
        end_time.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                CommonUtils.hideSoftInput(
                    this@LeaveActivity,
                    this@LeaveActivity.findViewById<TextView>(R.id.end_time)
                )
                // The end picker opens only once a start time is shown, because the duration check
                // in the picker callback needs date1.
                if (TextUtils.isEmpty(this@LeaveActivity.findViewById<TextView>(R.id.start_time).text.toString())) {
                    ArmsUtils.toast(this@LeaveActivity, "请选择开始时间")
                    return
                }
                // which=1 sends the selection into date2 and the end_time view.
                this@LeaveActivity.initTimePicker(
                    this@LeaveActivity.findViewById<TextView>(R.id.end_time),
                    1
                )
                if (this@LeaveActivity.timePickerView != null) {
                    this@LeaveActivity.timePickerView!!.show()
                }
            }
        })
        //提交
        val submission = findViewById<TextView>(R.id.submission)
        submission.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                CommonUtils.hideSoftInput(
                    this@LeaveActivity,
                    this@LeaveActivity.findViewById<TextView>(R.id.submission)
                )
                // Approver ids and names are rebuilt from the adapter on each submit, so any
                // removals or new picks since the last attempt are included; check() reads listIds
                // after this loop has run.
                val images = if (mImageAdapter2 != null) mImageAdapter2!!.getImages() else null
                listIds.clear()
                listNames.clear()
                for (entity in images!!) {
                    listIds.add(entity.t_id.toString())
                    listNames.add(entity.name)
                }
                // After check() passes, a selected image is uploaded first and doUpload sends the
                // request; with no image the request is sent now, with imgs as it currently
                // stands.
                if (check()) {
                    if (selImageList.size > 0) {
                        mPresenter?.upLoad(selImageList, "1")
                    } else {
                        // Times are sent as whole seconds, e.g. a getTime of 90,500 ms becomes
                        // "90". check() has confirmed that both time texts are set, and those
                        // texts are only filled in by the picker callback that also sets date1 and
                        // date2.
                        mPresenter?.getLeave(
                            type,
                            (date1!!.time / 1000).toString(),
                            (date2!!.time / 1000).toString(),
                            listIds,
                            this@LeaveActivity.findViewById<EditText>(R.id.situation).text.toString(),
                            listDes,
                            imgs,
                            timeDifference,
                            listNames
                        )
                    }
                }
            }
        })
        //病因
        this.findViewById<TagFlowLayout>(R.id.taglayout).setMaxSelectCount(1)
        this.findViewById<TagFlowLayout>(R.id.taglayout).adapter =
            object : TagAdapter<String>(mList) {
                // Each tag view is inflated from item_tag with the flow layout as parent for its
                // layout params, but not attached, because the adapter returns it.
                override fun getView(parent: FlowLayout, position: Int, s: String): View {
                    val layoutInflater = LayoutInflater.from(this@LeaveActivity)
                    val textView =
                        layoutInflater.inflate(
                            R.layout.item_tag,
                            this@LeaveActivity.findViewById<TagFlowLayout>(R.id.taglayout),
                            false
                        ) as TextView
                    textView.text = s
                    return textView
                }

                // Keeps the view's selected state in step with the tag's selection, both here and
                // in unSelected below.
                override fun onSelected(position: Int, view: View) {
                    super.onSelected(position, view)
                    view.isSelected = true
                }

                override fun unSelected(position: Int, view: View) {
                    super.unSelected(position, view)
                    view.isSelected = false
                }
            }
        this.findViewById<TagFlowLayout>(R.id.taglayout)
            .setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                // listDes holds the text of the last clicked tag; for example, index 1 gives the
                // second entry of mList.
                override fun onTagClick(view: View, i: Int, layout: FlowLayout): Boolean {
                    listDes = mList[i]
                    return true
                }
            })

        this@LeaveActivity.findViewById<RadioGroup>(R.id.radio_group)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                // rb1 sets type "1" and shows the symptom section; rb2 sets "2" and hides it.
                // listDes is not cleared, so a tag chosen earlier is still sent after switching.
                override fun onCheckedChanged(group: RadioGroup, i: Int) {
                    if (i == R.id.rb1) {
                        type = "1";
                        this@LeaveActivity.findViewById<LinearLayout>(R.id.disease_ll).visibility =
                            View.VISIBLE
                    } else if (i == R.id.rb2) {
                        type = "2";
                       this@LeaveActivity.findViewById<LinearLayout>(R.id.disease_ll).visibility =
                           View.GONE
                    }
                }
            })
        // Shows the reason's current character count in tv2 after each edit.
        this@LeaveActivity.findViewById<EditText>(R.id.situation)
            .addTextChangedListener(MyTextWatcher(object : MyTextWatcher.CallBack {
                override fun changed() {
                    this@LeaveActivity.findViewById<TextView>(R.id.tv2).text =
                        this@LeaveActivity.findViewById<EditText>(R.id.situation).text.length.toString() + ""
                }
            }))

    }

    /**
     * Null until initData creates it; most uses in this class check for null first.
     */
    private var mImageAdapter2: ApproverAdapter? = null
    /**
     * 审批人
     */
    private var listApprover: ArrayList<ChooseTeacherEntity>? = null

    //mImageList2作为Adapter的数据源
    private var mImageList2 = mutableListOf<ChooseTeacherEntity>()

    /**
     * Passed to ApproverAdapter as its second constructor argument.
     */
    private val MAX_IMG = 4

    /**
     * 时间选择器
     */
    private var timePickerView: TimePickerView? = null
    /**
     * date1 is the start and date2 the end; only the picker callback sets them, and a click on the
     * start field resets both to null.
     */
    private var date1: Date? = null
    private var date2: Date? = null

    /**
     * 审批人部分
     */
    private fun OnItemChildClick2(baseQuickAdapter: BaseQuickAdapter<*, *>, v: View, i: Int) {
        // Copies the adapter's list, removes position i, refills mImageList2 with the remainder
        // and hands that list back to the adapter.
        if (v.id == R.id.iv_remove) {
            val images = if (mImageAdapter2 != null) mImageAdapter2!!.getImages() else null
            listApprover = images as ArrayList<ChooseTeacherEntity>
            if (listApprover != null) {
                listApprover!!.removeAt(i)
            }
            mImageList2.clear()
            mImageList2.addAll(listApprover!!)
            if (mImageAdapter2 != null) {
                mImageAdapter2!!.setImages(mImageList2)
            }
            LogUtils.debugInfo((if (mImageAdapter2 != null) mImageAdapter2!!.getImages() else null).toString())
        }
    }

    private fun onItemClick2(baseQuickAdapter: BaseQuickAdapter<*, *>, v: View, i: Int) {
        // Only the last adapter position opens ChooseTeacherActivity, with request code 2000; the
        // result arrives in onActivityResult.
        if (i == baseQuickAdapter.data.size - 1) {
            //跳转
            ARouter.getInstance().build("/home/ChooseTeacherActivity")
                .navigation(this, 2000)
        }
    }

    /**
     * 初始化时间选择器
     */
    private fun initTimePicker(textView: TextView?, which: Int) {
        //系统当前时间
        val selectedDate = Calendar.getInstance()
        //设置可以选择的时间范围
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so 0 is January and 11 is December; fields left unset
        // keep the current time of day from getInstance.
        startDate.set(2019, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2027, 11, 31)

        // The picker replaces timePickerView on each call. It opens at the current time within the
        // range above, shows year, month, day, hour and minute but not seconds, labels only the
        // first three columns, and cannot be dismissed by tapping outside.
        timePickerView = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                if (which == 0) {
                    date1 = date
                } else {
                    date2 = date
                }
                textView!!.text = TimeUtils.getDate(date, "yyyy-MM-dd HH:mm")
                // The duration is worked out only when both ends are set. If the end is before the
                // start, dayNum gets the fixed text that check() later matches. Otherwise
                // timeDifference is in seconds: two hours apart gives 7,200,000 ms and so "7200".
                // Equal times give "0" and pass.
                if (date1 != null && date2 != null) {
                    if (date2!!.time < date1!!.time) {
                        ArmsUtils.toast(this@LeaveActivity, "时间选择不合理")
                        findViewById<TextView>(R.id.dayNum).text = "时间选择不合理"
                    } else {
                        timeDifference = ((date2!!.time - date1!!.time) / 1000).toString()
                        findViewById<TextView>(R.id.dayNum).text = TimeUtils.getTimeDifference(date1, date2)
                    }

                }
            }
        }).setTimeSelectChangeListener { i: Date? -> Log.i("pvTime", "onTimeSelectChanged") }//滚动动监听
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setCancelColor(ContextCompat.getColor(this, R.color.color_8ccc62))
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_8ccc62))
            .setTitleText("选择时间")
            .setContentTextSize(16)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setLabel("年", "月", "日", "", "", "")
            .setLineSpacingMultiplier(2f)
            .setTextXOffset(0, 0, 0, 0, 0, -40)
            .isCenterLabel(false)  //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(ContextCompat.getColor(this, com.sun.component.commonres.R.color.color_F5F5F5))
            .setOutSideCancelable(false)//弹窗是否在外部可点击
            .build()
    }

    /**
     * 检测
     */
    private fun check(): Boolean {
        // The checks run in order, and the first one that fails shows its toast and returns false.
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.start_time).text.toString())) {
            ArmsUtils.toast(this, "请选择开始时间")
            return false
        }
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.end_time).text.toString())) {
            ArmsUtils.toast(this, "请选择结束时间")
            return false
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.situation).text.toString())) {
            ArmsUtils.toast(this, "请输入请假原因")
            return false
        }
        // This relies on the exact text that the picker callback writes for an end time before the
        // start.
        if (findViewById<TextView>(R.id.dayNum).text == "时间选择不合理") {
            ArmsUtils.toast(this, "时间选择不合理")
            return false
        }
        // listIds is filled by the submit handler just before check() is called.
        if (listIds.size <= 0) {
            ArmsUtils.toast(this, "请选择审批人")
            return false
        }
        return true
    }

    /**
     * Called on a successful submit: toasts the result, opens the leave record screen, and
     * finishes this one.
     */
    override fun doSuccess(result: Any?) {
        ArmsUtils.toast(this, result.toString())
        Utils.navigation("/home/LeaveRecordActivity")
        finish()
    }

    /**
     * Symptom tag labels; a tag's position is its index here, and onTagClick copies that entry
     * into listDes.
     */
    private val mList: ArrayList<String> = arrayListOf(
        "感冒",
        "发烧",
        "腹泻",
        "水痘",
        "手足口",
        "腮腺炎",
        "其他疑似传染病",
        "其他非传染病"
    )
    /**
     * Leave type sent to getLeave; it starts as "1", the same value rb1 sets.
     */
    private var type: String = "1"
    /**
     * Comma-joined keys of uploaded files, built in doUpload.
     */
    private var imgs: String = ""
    private var listDes: String = ""
    private var listIds = mutableListOf<String>()
    private var listNames = mutableListOf<String>()
    /**
     * Seconds between end and start, as a string; it is set only when the end is not before the
     * start.
     */
    private var timeDifference: String = ""
    /**
     * Reset to 0 in doUpload.
     */
    private var mPicNum: Int = 0

    //显示信息
    override fun showMessage(message: String) {
        // Shows presenter messages as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    //跳转页面
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    //关闭自己
    override fun killMyself() {
        finish()
    }

    /**
     * Loading hooks from the contract; both are left empty.
     */
    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    /**
     * Builds a comma-separated key list by adding a comma after each key and then cutting off the
     * last character: keys a and b give "a,b," and then "a,b". It then sends the same request as
     * the no-image path.
     */
    override fun doUpload(file: List<FileEntity>?) {
        imgs = ""
        if (file != null) {
            for (entity in file) {
                imgs += entity.key + ","
            }
        }
        imgs = imgs.substring(0, imgs.length - 1)
        mPresenter?.getLeave(type, (date1!!.time / 1000).toString(),
            (date2!!.time / 1000).toString(),
            listIds,
            this.findViewById<EditText>(R.id.situation).text.toString(),
            listDes,
            imgs,
            timeDifference,
            listNames
        )
        // Reset after the request has been sent.
        mPicNum = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A result for code 2000 with RESULT_OK replaces the adapter's approvers with the
            // "list" extra rather than adding to them, then refreshes the view.
            2000 -> if (resultCode == RESULT_OK) {
                val bundle = data?.getParcelableArrayListExtra<Parcelable>("list")
                if (mImageAdapter2 != null) {
                    mImageAdapter2!!.setImages(bundle as List<ChooseTeacherEntity>)
                }
                if (mImageAdapter2 != null) {
                    mImageAdapter2!!.notifyDataSetChanged()
                }
            }
        }
    }
}

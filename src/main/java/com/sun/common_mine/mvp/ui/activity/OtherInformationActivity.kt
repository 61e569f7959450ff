/*
 * Shows a form of extra personal details, pre-filled from a RestsEntity and a seconds timestamp
 * that ARouter injects from the starting intent. Each row opens one of three editors: a wheel
 * selector for fixed options, a three-level province/city/area picker, or a routed screen whose
 * reply arrives in onActivityResult. The region lists are parsed from province.json on a worker
 * thread that the handler starts. The place rows ignore taps until the handler sets isLoaded. The
 * shared fields type and flag record which row opened an editor, so the confirm callback and the
 * activity result write back to that row. Tapping the right-hand text packs every row's text into
 * a new RestsEntity, returns it under "bean" with RESULT_OK and finishes.
 */
package com.sun.common_mine.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.R
import com.sun.common_mine.R2
import com.sun.common_mine.app.utils.TimePickerUtils
import com.sun.common_mine.di.component.DaggerOtherInformationComponent
import com.sun.common_mine.di.module.OtherInformationModule
import com.sun.common_mine.mvp.contract.OtherInformationContract
import com.sun.common_mine.mvp.model.entity.JsonBean
import com.sun.common_mine.mvp.presenter.OtherInformationPresenter
import com.sun.component.commonres.entity.ItemEntity
import com.sun.component.commonres.widget.WheelSelector
import com.sun.component.commonsdk.entity.RestsEntity
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils

import org.json.JSONArray

/**
 *  其他资料
 */
class OtherInformationActivity : BaseActivity<OtherInformationPresenter>(), OtherInformationContract.View {

    /**
     * Rebuilt on every showPickerView call, so it only holds the most recently opened region
     * picker.
     */
    private var pvOptions: OptionsPickerView<Any>? = null
    /**
     * Set by the ARouter injector from the "bean" extra; when it is null, initData leaves the rows
     * with their layout text.
     */
    var rests: RestsEntity? = null
    /**
     * Seconds as a decimal string, replaced by the "time" extra when one is present; initData
     * multiplies it by 1000 to get milliseconds.
     */
    var time = ""
    /**
     * Which wheel row opened the selector: 0 vaccination, 1 worker, 2 children, 3 orphan, 4
     * health; the confirm callback writes to the matching TextView.
     */
    private var type = 0
    /**
     * All four free-text rows share request code 3000, so this value ("3" to "6") is what tells
     * onActivityResult which TextView gets the returned text.
     */
    private var flag = ""
    /**
     * Passed as the selector's current id; each wheel row resets it to "0" before opening, so the
     * wheel starts on the first item rather than on the last confirmed id.
     */
    private var mBaseType = "0"

    @JvmField
    @BindView(R2.id.tv_title)
    var tvTitle: TextView? = null

    /**
     * Builds the Dagger component from the app-wide component and a module given this view, then
     * injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOtherInformationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .otherInformationModule(OtherInformationModule(this))
                .build()
                .inject(this)
    }

    override fun isDark(): Boolean {
        return true
    }

    /**
     * Returns the layout id instead of inflating it here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_other_information
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run first, because rests and time are filled here and both the date text and the
        // prefill below read them.
        ARouter.getInstance().inject(this)
        tvTitle?.text = resources.getString(R.string.Other_information)
        findViewById<TextView>(R.id.tv_right).let {
            it.text = resources.getString(R.string.complete)
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // The row texts go into the RestsEntity constructor in the order they are read, after
            // two leading zeros.
            it.setOnClickListener {
                val intent = Intent()
                val birthOfPlace = findViewById<TextView>(R.id.place_of_birth).text.toString()
                val currentAddress = findViewById<TextView>(R.id.current_address).text.toString()
                val birthday = findViewById<TextView>(R.id.birthday_tv).text.toString()
                val children = findViewById<TextView>(R.id.children_tv).text.toString()
                val worker = findViewById<TextView>(R.id.worker_tv).text.toString()
                val orphan = findViewById<TextView>(R.id.orphan_tv).text.toString()
                val health = findViewById<TextView>(R.id.health_tv).text.toString()
                val illness = findViewById<TextView>(R.id.illness_tv).text.toString()
                val foodAllergies = findViewById<TextView>(R.id.food_allergies).text.toString()
                val vaccination = findViewById<TextView>(R.id.vaccination_tv).text.toString()
                val habit = findViewById<TextView>(R.id.habit_tv).text.toString()
                val fearful = findViewById<TextView>(R.id.fearful_tv).text.toString()
                val interest = findViewById<TextView>(R.id.Interest_tv).text.toString()
                val restsEntity = RestsEntity(0,
                        0, birthOfPlace, currentAddress, birthday, children, worker, orphan, health, illness, foodAllergies,
                        vaccination, habit, fearful, interest)
                intent.putExtra("bean", restsEntity)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        // Starts the region data load; until it finishes, the place, birthday and current-address
        // rows do nothing when tapped.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA)
        onClick()
        // For example, a time of "86400" becomes 86400000 milliseconds before it is formatted as
        // yyyy-MM-dd.
        val date_ = TimeUtils.millis2String(time.toLong() * 1000, "yyyy-MM-dd")
        findViewById<TextView>(R.id.date_tv).let {
            it.text = date_

        }
        // Any null field shows as an empty string instead of leaving the layout's text.
        rests?.let {
            findViewById<TextView>(R.id.place_of_birth).text = it.birth_place ?: ""
            findViewById<TextView>(R.id.current_address).text = it.place_now ?: ""
            findViewById<TextView>(R.id.birthday_tv).text = it.residence_addr ?: ""
            findViewById<TextView>(R.id.children_tv).text = it.behind_children ?: ""
            findViewById<TextView>(R.id.worker_tv).text = it.followup ?: ""
            findViewById<TextView>(R.id.orphan_tv).text = it.is_Orphan ?: ""
            findViewById<TextView>(R.id.health_tv).text = it.health ?: ""
            findViewById<TextView>(R.id.illness_tv).text = it.disease ?: ""
            findViewById<TextView>(R.id.food_allergies).text = it.food_allergy ?: ""
            findViewById<TextView>(R.id.vaccination_tv).text = it.vaccination ?: ""
            findViewById<TextView>(R.id.habit_tv).text = it.siesta ?: ""
            findViewById<TextView>(R.id.fearful_tv).text = it.fear ?: ""
            findViewById<TextView>(R.id.Interest_tv).text = it.interest ?: ""

        }
    }

    private fun onClick() {

        findViewById<FrameLayout>(R.id.date_fl).setOnClickListener {

            // show() runs only when the helper returned a picker.
            TimePickerUtils.initTimePicker(findViewById(R.id.date_tv), this, false)?.show()
        }

        findViewById<FrameLayout>(R.id.vaccination_fl).setOnClickListener {
            // The other wheel rows below follow the same pattern: reset the current id, set type,
            // then show that row's fixed options.
            mBaseType = "0"
            type = 0
            val list: List<ItemEntity>
            list = listOf(ItemEntity("0", "是"),
                    ItemEntity("1", "否"))
            showSinglePopupWindow(findViewById(R.id.vaccination_fl), list, mBaseType, "选择疫苗接种是否齐全")
        }

        findViewById<FrameLayout>(R.id.worker_fl).setOnClickListener {
            mBaseType = "0"
            type = 1
            val list: List<ItemEntity>
            list = listOf(ItemEntity("0", "是"),
                    ItemEntity("1", "否"))
            showSinglePopupWindow(findViewById(R.id.worker_fl), list, mBaseType, "选择是否进城务工人员随迁子女")
        }

        findViewById<FrameLayout>(R.id.children_fl).setOnClickListener {
            mBaseType = "0"
            type = 2
            val list: List<ItemEntity>
            list = listOf(ItemEntity("0", "非留守儿童"),
                    ItemEntity("1", "单亲留守儿童"),
                    ItemEntity("2", "双亲亲留守儿童"))
            showSinglePopupWindow(findViewById(R.id.children_fl), list, mBaseType, "是否留守儿童")
        }

        findViewById<FrameLayout>(R.id.orphan_fl).setOnClickListener {
            mBaseType = "0"
            type = 3
            val list: List<ItemEntity>
            list = listOf(ItemEntity("0", "是"),
                    ItemEntity("1", "否"))
            showSinglePopupWindow(findViewById(R.id.orphan_fl), list, mBaseType, "选择是否孤儿")
        }

        findViewById<FrameLayout>(R.id.health_fl).setOnClickListener {
            mBaseType = "0"
            type = 4
            val list: List<ItemEntity>
            list = listOf<ItemEntity>(
                    ItemEntity("0", "健康或良好"),
                    ItemEntity("1", "一般或较弱"),
                    ItemEntity("2", "有慢性病"),
                    ItemEntity("3", "有生理缺陷"),
                    ItemEntity("4", "残疾"))
            showSinglePopupWindow(findViewById(R.id.health_fl), list, mBaseType, "选择健康状况")
        }

        findViewById<FrameLayout>(R.id.illness_fl).setOnClickListener {
            // Uses request code 2000; onActivityResult puts the returned "name" into illness_tv.
            ARouter.getInstance().build("/mine/DiseaseActivity")
                    .navigation(this@OtherInformationActivity, 2000)
        }
        findViewById<FrameLayout>(R.id.place_fl).setOnClickListener {
            // When the region lists are not loaded yet, the tap is dropped without any message.
            if (isLoaded) {
                showPickerView(findViewById(R.id.place_of_birth))
            }
        }
        findViewById<FrameLayout>(R.id.birthday_fl).setOnClickListener {
            if (isLoaded) {
                showPickerView(findViewById(R.id.birthday_tv))
            }
        }
        findViewById<FrameLayout>(R.id.current_address_fl).setOnClickListener {
            if (isLoaded) {
                showPickerView(findViewById(R.id.current_address))
            }
        }
        findViewById<FrameLayout>(R.id.food_fl).setOnClickListener {

            // Set before navigating so that the shared request code 3000 result is routed back to
            // food_allergies.
            flag = "3"
            ARouter.getInstance().build("/mine/ModifyTheNameActivity")
                    .withString("flag", flag)
                    .withString("name", findViewById<TextView>(R.id.food_allergies).text.toString())
                    .navigation(this@OtherInformationActivity, 3000)
        }

        findViewById<FrameLayout>(R.id.habit_fl).setOnClickListener {
            flag = "4"
            ARouter.getInstance().build("/mine/ModifyTheNameActivity")
                    .withString("flag", flag)
                    .withString("name", findViewById<TextView>(R.id.habit_tv).text.toString())
                    .navigation(this@OtherInformationActivity, 3000)
        }

        findViewById<FrameLayout>(R.id.fearful_fl).setOnClickListener {
            flag = "5"
            ARouter.getInstance().build("/mine/ModifyTheNameActivity")
                    .withString("name", findViewById<TextView>(R.id.fearful_tv).text.toString())
                    .withString("flag", flag)
                    .navigation(this@OtherInformationActivity, 3000)
        }
        findViewById<FrameLayout>(R.id.Interest_fl).setOnClickListener {
            flag = "6"
            ARouter.getInstance().build("/mine/ModifyTheNameActivity")
                    .withString("flag", flag)
                    .withString("name", findViewById<TextView>(R.id.Interest_tv).text.toString())
                    .navigation(this@OtherInformationActivity, 3000)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is applied; if data is null, the TextView receives null and shows empty
        // text.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            findViewById<TextView>(R.id.illness_tv).text = data?.getStringExtra("name")
        }
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            // A flag value other than "3" to "6" writes nothing.
            when (flag) {
                "3" -> findViewById<TextView>(R.id.food_allergies).text = data?.getStringExtra("name")
                "4" -> findViewById<TextView>(R.id.habit_tv).text = data?.getStringExtra("name")
                "5" -> findViewById<TextView>(R.id.fearful_tv).text = data?.getStringExtra("name")
                "6" -> findViewById<TextView>(R.id.Interest_tv).text = data?.getStringExtra("name")
            }

        }
    }

    /**
     * 显示选择器
     */
    private fun showSinglePopupWindow(view: View, list: List<ItemEntity>, currentId: String, title: String) {
        // Cancel moves the wheel back to currentId; confirm stores the chosen id in mBaseType and
        // writes the chosen text to the row selected by type.
        val selector = WheelSelector.PopupWindowBuilder(this@OtherInformationActivity) //内容
                .setContent(list) //标题
                .setTitle(title)
                .setCancel("取消", WheelSelector.CallBack { selector, id, value, level -> selector.setCurrentData(currentId) })
                .setConfirm("确定", WheelSelector.CallBack { selector, id, value, level ->
                    mBaseType = id
                    // A type outside 0 to 4 leaves every row unchanged.
                    when (type) {
                        0 -> findViewById<TextView>(R.id.vaccination_tv).text = value
                        1 -> findViewById<TextView>(R.id.worker_tv).text = value
                        2 -> findViewById<TextView>(R.id.children_tv).text = value
                        3 -> findViewById<TextView>(R.id.orphan_tv).text = value
                        4 -> findViewById<TextView>(R.id.health_tv).text = value
                    }
                })
                .create()
        //显示当前选中的值
        selector.setCurrentData(currentId)
        // Shows the popup anchored to the tapped row.
        selector.show(view)
    }

    override fun showMessage(message: String) {
        // Presenter messages are shown in a snackbar; showLoading and hideLoading below do
        // nothing.
        ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Three parallel lists indexed the same way: provinces, then each province's city names, then
     * each city's area names.
     */
    private var options1Items: List<JsonBean> = ArrayList()

    private val options2Items: ArrayList<ArrayList<String>> = ArrayList()
    private val options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
    /**
     * Builds a new picker on every call; on confirm, the province, city and area texts are joined
     * without separators into tv.
     */
    private fun showPickerView(tv: TextView) { // 弹出选择器

        pvOptions = OptionsPickerBuilder(this@OtherInformationActivity, OnOptionsSelectListener { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            var tx = (if (options1Items.size > 0) {
                options1Items[options1].getPickerViewText()
            } else {
                ""
            }
                    ).toString() + (if (options2Items.size > 0 && options2Items[options1].size > 0) {
                options2Items[options1][options2]
            } else {
                ""
            }
                    ).toString() +
                    (if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) {
                        options3Items[options1][options2][options3]
                    } else {
                        ""
                    }
                            ).toString()
            tv.text = tx

        })
                .setTitleText("城市选择")
                .setCancelColor(ContextCompat.getColor(this@OtherInformationActivity, R.color.color_8ccc62))
                .setSubmitColor(ContextCompat.getColor(this@OtherInformationActivity, R.color.color_8ccc62))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .build()
        // The casts change only the generic types to fit setPicker's signature; because of
        // erasure, nothing is checked at runtime.
        pvOptions?.setPicker(options1Items as MutableList<Nothing>?, options2Items as MutableList<MutableList<Nothing>>?, options3Items as MutableList<MutableList<MutableList<Nothing>>>?)

        pvOptions?.show()
    }

    /**
     * Runs on the worker thread started by MSG_LOAD_DATA; it fills the three lists and then posts
     * MSG_LOAD_SUCCESS.
     */
    fun initJsonData() { //解析数据 //关键逻辑在于循环体

        val JsonData = Utils.getJson(this, "province.json") //获取json文件数据
        // parseData returns whatever it parsed before any failure, so the loop below may see an
        // empty or partial list.
        val jsonBean = parseData(JsonData) //用Gson 转换实体

        /**
         * 添加省份数据
         *
         *
         * 注意：如果是添加的JavaBean实体列表，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean

        options1Items.forEachIndexed { i, bean -> //遍历省份


            val cityList = ArrayList<String>() //该省的城市列表（第二级）
            val province_AreaList = ArrayList<ArrayList<String>>() //该省的所有地区列表（第三极）

            // Each city adds its name to level two and a copy of its area list to level three at
            // the same index, keeping the lists aligned.
            for (c in 0 until bean.getCityList().size) { //遍历该省份的所有城市
                val cityName = bean.getCityList()[c].name
                cityList.add(cityName) //添加城市
                val City_AreaList = ArrayList<String>() //该城市的所有地区列表

                City_AreaList.addAll(bean.getCityList()[c].area)
                province_AreaList.add(City_AreaList) //添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList)

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList)
        }
        // Sent even when parseData also posted MSG_LOAD_FAILED, because the flag is set after the
        // lists are built, whatever their size.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }

    /**
     * Message codes dispatched by mHandler.
     */
    val MSG_LOAD_DATA = 0x0001
    val MSG_LOAD_SUCCESS = 0x0002
    val MSG_LOAD_FAILED = 0x0003

    /**
     * Written only by the handler and read by the place-row click listeners.
     */
    var isLoaded = false
    /**
     * Created with no looper argument while the activity is built, so it handles messages on that
     * thread's looper, and isLoaded changes there.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_LOAD_DATA -> {
                    // Parsing runs off this thread; the thread posts back MSG_LOAD_SUCCESS when it
                    // is done.
                    Thread(Runnable { initJsonData() }).start()
                }
                MSG_LOAD_SUCCESS -> {
                    isLoaded = true
                }
                MSG_LOAD_FAILED -> {
                    ArmsUtils.toast(this@OtherInformationActivity, "解析异常")
                }
            }
        }
    }

    /**
     * Converts each array element to JSON text and then to a JsonBean with Gson; the first
     * exception stops the loop, keeps earlier entries and posts MSG_LOAD_FAILED.
     */
    fun parseData(result: String): ArrayList<JsonBean> { //Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity: JsonBean = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED)
        }
        return detail
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending messages so that no load result is handled after destroy.
        mHandler?.removeCallbacksAndMessages(null)
    }
}

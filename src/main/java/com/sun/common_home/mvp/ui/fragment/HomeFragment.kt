/*
 * Drives a home screen that shows the selected child's profile, a picture carousel, a scrolling
 * notice strip and a grid of feature shortcuts, acting as the view side of the presenter contract.
 * initData asks the presenter for banners, the child list and notices, and the presenter answers
 * through doBanner, doSuccess, doNotice, doBuy and doFail. One child-list adapter is shared by the
 * screen and a popup picker. Picking a child writes its fields to SPUtils and posts a
 * BabyInfoEvent. buyType is set before each getBuy call and read back in doBuy to choose the
 * destination.
 */
package com.sun.common_home.mvp.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.alibaba.android.arouter.launcher.ARouter
import com.gongwen.marqueen.SimpleMF
import com.gongwen.marqueen.SimpleMarqueeView
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DeviceUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_home.R
import com.sun.common_home.app.utils.GlideImageLoader
import com.sun.common_home.di.component.DaggerHomeComponent
import com.sun.common_home.di.module.HomeModule
import com.sun.common_home.mvp.adapter.BabyListAdapter
import com.sun.common_home.mvp.contract.HomeContract
import com.sun.common_home.mvp.model.entity.BabyListEntity
import com.sun.common_home.mvp.model.entity.BannerEntity
import com.sun.common_home.mvp.model.entity.NoticeEntity
import com.sun.common_home.mvp.presenter.HomePresenter
import com.sun.component.commonres.eventbus.MineEvent
import com.sun.component.commonres.utils.PopUtils
import com.sun.component.commonsdk.entity.event.BabyInfoEvent
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.Utils
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.fragment_home.*
import kotlinx.android.synthetic.main.item_class_name.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<HomePresenter>(), HomeContract.View {

    /**
     * Created in initData with no data, filled by doSuccess, and also attached to the popup's
     * list, so both share its rows, selection and item-click handler.
     */
    private var adapter: BabyListAdapter? = null
    /**
     * Holds the last popup built by initPopView; the item-click handler and the confirm button
     * dismiss it.
     */
    private var popupWindow: PopupWindow? = null
    private var pView: View? = null
    /**
     * Set when any child in the latest list has status 10. It is recomputed on every list load,
     * and hides the popup's confirm button while set.
     */
    private var hasState = false

    /**
     * Looked up by hand in initView rather than through synthetic accessors, so it is nullable and
     * used only through a safe call.
     */
    private var marqueeView: SimpleMarqueeView<String>? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger graph with this fragment as the view inside HomeModule, which injects
        // the mPresenter used by every request below.
        DaggerHomeComponent.builder().appComponent(appComponent).homeModule(HomeModule(this)).build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        marqueeView = view.findViewById(R.id.marqueeView)
        return view
    }

    // 轮播图保存地址
    private val imageUrl = ArrayList<String>()

    /**
     * Passes the style and indicator values as given, loads each URL in imageUrl through
     * GlideImageLoader and flips slides every 5000 ms.
     */
    private fun startBanner() {
        banner.setBannerStyle(0)
        banner.setIndicatorGravity(7) //指示点显示的位置
        banner.setImageLoader(GlideImageLoader()) //设置图片加载器
        banner.setImages(imageUrl) //设置显示的图片
        banner.setDelayTime(5000) //设置轮播时间
        banner.start()
    }

    /**
     * Auto-play follows visibility: it starts here and stops in onStop, so the carousel does not
     * run while the fragment is off screen.
     */
    override fun onStart() {
        super.onStart()
        banner.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        banner.stopAutoPlay()
    }

    /**
     * A null or empty list falls back to the bundled banner background. Otherwise each entry's img
     * is appended and startBanner runs after each append, so three entries start it three times,
     * the last time with all three URLs.
     */
    override fun doBanner(data: List<BannerEntity>?) {
        if (data.isNullOrEmpty()) { // 自带图片
            banner.setBackgroundResource(R.mipmap.banner_img)
        } else for (datas in data) {
            imageUrl.add(datas.img)
            startBanner()
        }
    }

    /**
     * Codes match the branches in doBuy: "1" vision, "2" sign-in, "3" school bus, "4" morning
     * check. It stays empty until the first tap, and in that case doBuy matches no branch.
     */
    private var buyType = ""

    override fun initData(savedInstanceState: Bundle?) {
        requestPermissions()
        mPresenter?.getBanner()
        juvenile.setOnClickListener {
            buyType = "1"
            mPresenter?.getBuy(buyType)
        }
        signIn.setOnClickListener {
            buyType = "2"
            mPresenter?.getBuy(buyType)
        }
        morning_check.setOnClickListener {
            buyType = "4"
            mPresenter?.getBuy(buyType)
        }
        leave.setOnClickListener {
            ARouter.getInstance().build("/home/LeaveActivity").navigation()
        }
        homeInteractive.setOnClickListener {
            ARouter.getInstance().build("/home/HomeInteractionActivity").navigation()
        }
        schoolBus.setOnClickListener {
            buyType = "3"
            mPresenter?.getBuy(buyType)
        }
        taking_medicine.setOnClickListener {
            ARouter.getInstance().build("/home/MedicationRegistrationActivity").navigation()
        }
        courseManagement.setOnClickListener {
            ARouter.getInstance().build("/home/TimetableActivity").navigation()
        }
        recipes.setOnClickListener {
            ARouter.getInstance().build("/home/RecipesActivity").navigation()
        }
        parentChildTask.setOnClickListener {
            ARouter.getInstance().build("/home/ParentChildTaskActivity").navigation()
        }
        daily_life.setOnClickListener {
            Utils.navigation("/home/DailyLifeActivity")
        }
        draw.setOnClickListener {
            initPopView()
        }

        // The progress dialog opens before the list and notice requests and is closed only in
        // doSuccess or doFail.
        MProgressDialog.showProgress(mContext)
        mPresenter?.getBabayList()
        mPresenter?.getNotice()

        adapter = BabyListAdapter(null)
        head_img.setOnClickListener {
            Utils.navigation("/mine/BabyInformationActivity")
        }
        // A child with status 10 leads to the admission page and leaves the selection and the
        // header unchanged. Any other child becomes the selected row, fills the header, is written
        // to preferences the same way doSuccess writes the first child, and triggers a
        // BabyInfoEvent. In both cases an open popup is dismissed.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as BabyListEntity
            if (entity.status == 10) {
                // 转到入学页面
                Utils.navigation("/home/AdmissionActivity")
            } else {
                this.adapter?.setSelectPostion(position)
                name_tv.text = entity.name
                identity_tv.text = entity.class_name
                GlideArms.with(mContext).load(Utils.getfullPic(entity.avatar)).placeholder(R.mipmap.home_head_img_1).into(head_img)
                SPUtils.getInstance().put("babyavatar", entity.avatar)
                // The child's name is stored under this escaped key exactly as written, the same
                // key that doSuccess uses.
                SPUtils.getInstance().put("\u5f20\u4e09", entity.name)
                SPUtils.getInstance().put("classname", entity.class_name)
                SPUtils.getInstance().put("schoolname", entity.mechanism_name)
                SPUtils.getInstance().put("u_id", entity.u_id)
                SPUtils.getInstance().put("c_id", entity.c_id)
                EventBusManager.getInstance().post(BabyInfoEvent())
            }
            if (popupWindow != null) popupWindow?.dismiss()
        }

        back_up.setOnClickListener {
            Utils.navigation("/home/NoticeActivity")
        }
        // Pull-to-refresh repeats the list and notice requests. The spinner is cleared in
        // doSuccess or doFail.
        swipe_layout.setOnRefreshListener {
            MProgressDialog.showProgress(mContext)
            mPresenter?.getBabayList()
            mPresenter?.getNotice()
        }
    }

    /**
     * An empty or null list records that there are no children, routes to admission, finishes the
     * host activity and returns. Otherwise the first entry becomes the displayed and persisted
     * child, whatever was selected before, and the adapter receives the whole list.
     */
    override fun doSuccess(data: List<BabyListEntity>?) {
        if (swipe_layout.isRefreshing) swipe_layout.isRefreshing = false
        MProgressDialog.dismissProgress()

        if (data.isNullOrEmpty()) {
            SPUtils.getInstance().put("haschildern", false)
            ARouter.getInstance().build("/home/AdmissionActivity").navigation()
            activity!!.finish()
            return
        } else {
            // 判断是否有在学的孩子
            hasState = false
            // hasState is reset before this scan, so it reflects only the current list: statuses
            // [3, 10] give true and [3, 5] give false.
            data.forEach { babyListEntity ->
                if (babyListEntity.status == 10) {
                    hasState = true
                }
            }
        }

        SPUtils.getInstance().put("haschildern", true)
        // Indexing is safe here because the empty case returned above.
        val entity = data[0]
        name_tv.text = entity.name
        identity_tv.text = entity.class_name
        GlideArms.with(mContext).load(Utils.getfullPic(entity.avatar)).placeholder(R.mipmap.home_head_img_1).into(head_img)
        SPUtils.getInstance().put("babyavatar", entity.avatar)
        SPUtils.getInstance().put("\u5f20\u4e09", entity.name)
        SPUtils.getInstance().put("classname", entity.class_name)
        SPUtils.getInstance().put("schoolname", entity.mechanism_name)
        SPUtils.getInstance().put("u_id", entity.u_id)
        SPUtils.getInstance().put("c_id", entity.c_id)
        EventBusManager.getInstance().post(BabyInfoEvent())
        adapter?.setNewData(data)
    }

    /**
     * 跑马灯
     */
    override fun doNotice(data: List<NoticeEntity>?) {
        // The notice strip is hidden when nothing comes back, so an earlier strip does not stay
        // visible.
        if (data.isNullOrEmpty()) {
            marqueeView_ll.visibility = View.GONE
        } else {
            marqueeView_ll.visibility = View.VISIBLE
            initMarqueeView3(data)
        }
    }

    /**
     * Titles are collected in the same order as data, so the click position pos indexes data
     * directly and its id goes to the details page as the string extra "id".
     */
    private fun initMarqueeView3(data: List<NoticeEntity>) {
        val listTitle = ArrayList<String>()
        val mMF = SimpleMF<String>(mContext)
        for (entity in data) {
            listTitle.add(entity.title)
        }
        mMF.data = listTitle
        marqueeView?.apply {
            marqueeFactory = mMF
            startFlipping()
            setOnItemClickListener { _, _, pos ->
                ARouter.getInstance().build("/home/NoticeDetailsActivity").withString("id", data[pos].id.toString()).navigation()
            }
        }
    }

    /**
     * The response body is ignored. Only the buyType stored at tap time decides which page opens.
     */
    override fun doBuy(data: Any?) {
        when (buyType) {
            "3" -> { // 校车
                Utils.navigation("/home/SchoolBusActivity")
            }
            "2" -> { // 签到
                Utils.navigation("/home/SignInActivity")
            }
            "1" -> { // 青少年视力

                Utils.navigation("/home/JuvenileVisionActivity")
            }
            "4" -> { // 晨午检
                Utils.navigation("/home/MorningCheckActivity")
            }
        }
    }

    /**
     * Only clears the spinner and the progress dialog, so the child, banner and notice views keep
     * what they last showed.
     */
    override fun doFail(throwable: Throwable?) {
        if (swipe_layout.isRefreshing) swipe_layout.isRefreshing = false
        MProgressDialog.dismissProgress()
    }

    /**
     * 实时监听信息变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freseh(event: MineEvent) {
        mPresenter?.getBabayList()
    }

    /**
     * Inflates a fresh layout on each tap and shows it anchored top-start, with width WRAP_CONTENT
     * and the 262, 13 and 92 dp values converted to pixels.
     */
    private fun initPopView() {
        pView = layoutInflater.inflate(R.layout.item_class_name, null)
        popupWindow = PopUtils.showPopwindow(pView!!, Gravity.TOP or Gravity.START, activity, ViewGroup.LayoutParams.WRAP_CONTENT, DeviceUtils.dp2px(mContext, 262f), DeviceUtils.dp2px(mContext, 13f), DeviceUtils.dp2px(mContext, 92f))
        pView!!.rv_list.adapter = adapter
        val view = pView!!.cofirm
        // When some child has status 10, the confirm button is hidden.
        view.visibility = if (hasState) View.GONE else View.VISIBLE
        view.setOnClickListener {
            // Confirm opens admission with type "0" and then closes the popup.
            ARouter.getInstance().build("/home/AdmissionActivity").withString("type", "0").navigation()
            popupWindow?.dismiss()
        }
    }

    private fun requestPermissions() {
        // Asks for each permission in turn. The empty subscriber discards the results, so nothing
        // on this screen waits for or reacts to a denial.
        RxPermissions(this)
            .requestEach(
                Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.VIBRATE,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.SYSTEM_ALERT_WINDOW,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.SET_DEBUG_APP,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.GET_TASKS
            ).subscribe { }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * These contract callbacks are no-ops. Loading is shown directly through MProgressDialog
     * instead.
     */
    override fun killMyself() {
    }

    override fun setData(data: Any?) {}

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    companion object {
        /**
         * Takes no arguments. All data is fetched after the view is created.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

}

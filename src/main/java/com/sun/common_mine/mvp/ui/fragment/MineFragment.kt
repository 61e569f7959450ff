/*
 * Shows the stored parent's and child's name and avatar, plus the child's age, and routes taps to
 * the mine module's screens. Dagger injection happens in setupFragmentComponent and initView
 * inflates the layout. initData then reads both profiles from SPUtils, fills the views and wires
 * click listeners, so it relies on the view already existing. Two EventBus handlers later re-read
 * the same SPUtils records on the main thread and redraw the views: one redraws the child only,
 * the other both. Messages and activity launches go to ArmsUtils, and the other contract callbacks
 * are left empty.
 */
package com.sun.common_mine.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.R
import com.sun.common_mine.di.component.DaggerMineComponent
import com.sun.common_mine.di.module.MineModule
import com.sun.common_mine.mvp.contract.MineContract
import com.sun.common_mine.mvp.presenter.MinePresenter
import com.sun.component.commonres.eventbus.BabysEvent
import com.sun.component.commonres.eventbus.MineEvent
import com.sun.component.commonres.widget.CircleImageView
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment<MinePresenter>(), MineContract.View {
    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the injector from the app-wide component and a MineModule wrapping this fragment,
        // then injects, so the presenter is ready before any view callback uses it.
        DaggerMineComponent.builder().appComponent(appComponent).mineModule(MineModule(this)).build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Either record may be null. Each section is filled only when its record exists; otherwise
        // the layout's defaults and placeholder image stay.
        val parentInfo = SPUtils.getInstance().parentInfo
        val babyInfo = SPUtils.getInstance().babyInfo
        if (babyInfo != null) {
            getView()!!.findViewById<TextView>(R.id.student_name).setText(babyInfo.name)
            // birthday holds epoch seconds as a string, or "0", which shows as blank. Any other
            // value must parse as a long. Seconds times 1000 gives the milliseconds passed to
            // TimeUtils.getAge, e.g. "86400" becomes 86400000.
            getView()!!.findViewById<TextView>(R.id.student_age).setText(if (babyInfo.birthday == "0") "" else TimeUtils.getAge(java.lang.Long.parseLong(babyInfo.birthday) * 1000))
            // image2 shows the placeholder while the child's avatar, with its path expanded by
            // Utils.getfullPic, loads.
            GlideArms
                .with(mContext)
                .load(Utils.getfullPic(babyInfo.avatar))
                .placeholder(R.mipmap.home_head_img_1)
                .into(getView()!!.findViewById<CircleImageView>(R.id.image2))
        }
        if (parentInfo != null) {
            getView()!!.findViewById<TextView>(R.id.parent_name).setText(parentInfo.name)
            GlideArms
                .with(mContext)
                .load(Utils.getfullPic(parentInfo.avatar))
                .placeholder(R.mipmap.home_head_img_1)
                .into(getView()!!.findViewById<CircleImageView>(R.id.image1))
        }
        // Listeners are attached here rather than in initView because getView() is only non-null
        // once initView's view has been returned.
        onClick()
    }

    /**
     * 刷新宝贝名字
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getbabyEvent(event: BabysEvent) {
        // Ignores the event's contents and re-reads the stored child record, so that record must
        // be saved before the event is posted. Only the child section is redrawn.
        val babyInfo = SPUtils.getInstance().babyInfo
        if (babyInfo != null) {
            getView()!!.findViewById<TextView>(R.id.student_name).setText(babyInfo.name)
            getView()!!.findViewById<TextView>(R.id.student_age).setText(if (babyInfo.birthday == "0") "" else TimeUtils.getAge(java.lang.Long.parseLong(babyInfo.birthday) * 1000))
            GlideArms
                .with(mContext)
                .load(Utils.getfullPic(babyInfo.avatar))
                .placeholder(R.mipmap.home_head_img_1)
                .into(getView()!!.findViewById<CircleImageView>(R.id.image2))
        }
    }

    /**
     * 刷新信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freseh(info: MineEvent) {
        // Redraws both sections from SPUtils under the same rules as initData. The MineEvent
        // payload itself is never read.
        val babyInfo = SPUtils.getInstance().babyInfo
        if (babyInfo != null) {
            getView()!!.findViewById<TextView>(R.id.student_name).setText(babyInfo.name)
            getView()!!.findViewById<TextView>(R.id.student_age).setText(if (babyInfo.birthday == "0") "" else TimeUtils.getAge(java.lang.Long.parseLong(babyInfo.birthday) * 1000))
            GlideArms
                .with(mContext)
                .load(Utils.getfullPic(babyInfo.avatar))
                .placeholder(R.mipmap.home_head_img_1)
                .into(getView()!!.findViewById<CircleImageView>(R.id.image2))
        }
        val parentInfo = SPUtils.getInstance().parentInfo
        if (parentInfo != null) {
            getView()!!.findViewById<TextView>(R.id.parent_name).setText(parentInfo.name)
            GlideArms
                .with(mContext)
                .load(Utils.getfullPic(parentInfo.avatar))
                .placeholder(R.mipmap.home_head_img_1)
                .into(getView()!!.findViewById<CircleImageView>(R.id.image1))
        }
    }

    /**
     * Each text row opens its route through ARouter directly. The two avatars use Utils.navigation
     * instead: image1 opens the parent's data screen, and image2 opens the child's.
     */
    private fun onClick() {
        getView()!!.findViewById<TextView>(R.id.help_center).setOnClickListener {
            ARouter.getInstance().build("/mine/HelpCenterActivity").navigation()
        }
        getView()!!.findViewById<TextView>(R.id.my_wallet).setOnClickListener {
            ARouter.getInstance().build("/mine/MyWalletActivity").navigation()
        }
        getView()!!.findViewById<TextView>(R.id.my_purchase).setOnClickListener {
            ARouter.getInstance().build("/mine/MyPurchaseActivity").navigation()
        }
        getView()!!.findViewById<TextView>(R.id.my_collection).setOnClickListener {
            ARouter.getInstance().build("/mine/MyCollectionActivity").navigation()
        }
        getView()!!.findViewById<TextView>(R.id.my_Tracks).setOnClickListener {
            ARouter.getInstance().build("/mine/MyTracksActivity").navigation()
        }
        getView()!!.findViewById<TextView>(R.id.set_up).setOnClickListener {
            ARouter.getInstance().build("/mine/SetUpActivity").navigation()
        }
        getView()!!.findViewById<CircleImageView>(R.id.image1).setOnClickListener {
            Utils.navigation("/mine/ThePersonalDataActivity")
        }
        getView()!!.findViewById<CircleImageView>(R.id.image2).setOnClickListener {
            Utils.navigation("/mine/BabyInformationActivity")
        }
    }

    /**
     * Left empty because this screen's data comes from SPUtils and events, not from setData.
     */
    override fun setData(data: Any?) {

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    companion object {
        /**
         * Takes no arguments, since all displayed state is loaded from SPUtils in initData.
         */
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }
}

/*
 * Shows the stored baby's name, age and avatar above a list of online evaluation records, and
 * opens the evaluation screen or a record's details. The Dagger setup injects the presenter.
 * initData then fills the header from SPUtils and wires the header button. The list base class
 * requests pages through getData, and the presenter returns them through doSuccess. Two EventBus
 * events keep things current: BabysEvent re-reads the header and reloads the list, and
 * EvaluationEvent only reloads the list.
 */
package com.sun.common_cocultivation.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_cocultivation.R
import com.sun.common_cocultivation.di.component.DaggerCocultivationComponent
import com.sun.common_cocultivation.di.module.CocultivationModule
import com.sun.common_cocultivation.mvp.adapter.OnlineEvaluationAdapter
import com.sun.common_cocultivation.mvp.contract.CocultivationContract
import com.sun.common_cocultivation.mvp.model.entity.OnlineEavluationEntity
import com.sun.common_cocultivation.mvp.presenter.CocultivationPresenter
import com.sun.component.commonres.eventbus.BabysEvent
import com.sun.component.commonres.eventbus.EvaluationEvent
import com.sun.component.commonres.widget.CircleImageView
import com.sun.component.commonsdk.entity.BabyInformationEntity
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @describe 同培
 */
class CocultivationFragment : BaseListFragment<OnlineEavluationEntity, CocultivationPresenter>(), CocultivationContract.View {

    companion object {
        fun newInstance(): CocultivationFragment {
            return CocultivationFragment()
        }
    }
    /**
     * Must run before the presenter is used, since it supplies mPresenter and the module gets this
     * fragment as its view.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCocultivationComponent
            .builder()
            .appComponent(appComponent)
            .cocultivationModule(CocultivationModule(this))
            .build()
            .inject(this)
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_cocultivation
    }

    /**
     * Stays null until initData and is replaced on each BabysEvent, so the click handler sees the
     * latest stored baby.
     */
    private var bInfo: BabyInformationEntity? = null

    /**
     * 数据初始化
     */
    override fun initData(savedInstanceState: Bundle?) {
        bInfo = SPUtils.getInstance().babyInfo
        if (bInfo != null) {
            requireView().findViewById<TextView>(R.id.babyName).text = bInfo!!.name
            // A birthday of "0" shows an empty age. Any other value is parsed as whole seconds and
            // multiplied to milliseconds for TimeUtils, e.g. "60" becomes 60000.
            requireView().findViewById<TextView>(R.id.babyAge).text = if (bInfo!!.birthday == "0") "" else TimeUtils.getAge(bInfo!!.birthday.toLong() * 1000)
            GlideArms.with(mContext).load(Utils.getfullPic(bInfo!!.avatar)).placeholder(R.mipmap.home_head_img_1).into(requireView().findViewById<CircleImageView>(R.id.head_img))
        }
        // The handler checks bInfo when tapped, not when attached, so a baby stored later by a
        // BabysEvent counts.
        requireView().findViewById<TextView>(R.id.tv_right).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Opening the evaluation screen needs a stored baby with a known birthday, because
                // the age is passed on.
                if (bInfo == null || bInfo!!.birthday == "0") {
                    ArmsUtils.toast(mContext, "请填写宝宝的出生时间")
                    return
                }
                // Passes the age text already shown in the header, so it matches what the user
                // sees.
                ARouter.getInstance()
                    .build("/cocultivation/EvaluationActivity")
                    .withString("age", requireView().findViewById<TextView>(R.id.babyAge).text.toString())
                    .navigation()
            }
        })
    }

    /**
     * MAIN delivery is needed because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getbabyEvent(event: BabysEvent) {
        // Reloads the stored baby on every BabysEvent so the header follows the selected baby. If
        // nothing is stored, the previous header stays as it is. The list reloads from the start.
        bInfo = SPUtils.getInstance().babyInfo
        if (bInfo != null) {
            requireView().findViewById<TextView>(R.id.babyName).text = bInfo!!.name
            requireView().findViewById<TextView>(R.id.babyAge).text = if (bInfo!!.birthday == "0") "" else TimeUtils.getAge(bInfo!!.birthday.toLong() * 1000)
            GlideArms.with(mContext).load(Utils.getfullPic(bInfo!!.avatar)).placeholder(R.mipmap.home_head_img_1).into(requireView().findViewById<CircleImageView>(R.id.head_img))
        }
        refresh()
    }

    /**
     * Reloads the list only; the header is left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getRefresh(event: EvaluationEvent) {
        refresh()
    }

    /**
     * Hands each loaded page to the base class's list handling.
     */
    override fun doSuccess(list: List<OnlineEavluationEntity>?) {
        doSuc(list, 1)
    }

    override fun showLoading() {
        // The progress dialog is tied to the hosting activity and closed through the library's
        // static dismiss in hideLoading.
        MProgressDialog.showProgress(activity)
    }

    override fun hideLoading() {
        MProgressDialog.dismissProgress()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * The adapter starts with no items; rows arrive only through doSuccess.
     */
    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return OnlineEvaluationAdapter(null)
    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The cast holds only while the adapter contains OnlineEavluationEntity rows, as doSuccess
        // supplies.
        val entity: OnlineEavluationEntity = baseQuickAdapter.getItem(position) as OnlineEavluationEntity
        ARouter.getInstance()
            .build("/cocultivation/RecordDetailsActivity")
            .withString("id", entity.id)
            .withString("type","1")
            .navigation()

    }

    /**
     * Called by the base class for each load. If injection has not set mPresenter, nothing loads.
     */
    override fun getData() {
        mPresenter?.getDatas()
    }

    override fun killMyself() {
    }

    override fun setData(data: Any?) {
    }
}

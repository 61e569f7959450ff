/*
 * Shows one evaluation record: the route's type and id are injected, the presenter is asked for
 * the record, and doSuccess later fills the header, a six-row list and a six-axis radar chart from
 * the reply. The header's sex icon state and child name, birthday and avatar come from values kept
 * in SPUtils, not from the record. Tapping a row's look button opens BasicUnderstandingActivity
 * with that row's key and title. Loading and messages go to a progress dialog and a snackbar.
 */
package com.sun.common_cocultivation.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_cocultivation.R
import com.sun.common_cocultivation.di.component.DaggerRecordDetailsComponent
import com.sun.common_cocultivation.di.module.RecordDetailsModule
import com.sun.common_cocultivation.mvp.adapter.EvaluationInformationAdapter
import com.sun.common_cocultivation.mvp.contract.RecordDetailsContract
import com.sun.common_cocultivation.mvp.model.entity.EvaluationInformationEntity
import com.sun.common_cocultivation.mvp.model.entity.RecordDetailsEntity
import com.sun.common_cocultivation.mvp.presenter.RecordDetailsPresenter
import com.sun.component.commonres.widget.RadarData
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.TimeUtils
import com.sun.component.commonsdk.utils.Utils
import kotlinx.android.synthetic.main.fragment_record_details.*

class RecordDetailsFragment : BaseFragment<RecordDetailsPresenter>(), RecordDetailsContract.View {
    // Route argument "type"; it is sent to the presenter and picks the navigation branch in the
    // row click handler.
    @JvmField
    var type = ""
    // Filled from the route argument named "id", not "id_2"; it is sent to the presenter and
    // forwarded on navigation only when type is "1".
    @JvmField
    var id_2 = ""

    companion object {
        fun newInstance(): RecordDetailsFragment = RecordDetailsFragment()
    }

    // Builds the Dagger component with this fragment as the contract View, so mPresenter is
    // injected.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerRecordDetailsComponent
            .builder()
            .appComponent(appComponent)
            .recordDetailsModule(RecordDetailsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_record_details, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before getDatas so type and id_2 hold the route values instead of their empty
        // defaults.
        ARouter.getInstance().inject(this)
        mPresenter?.getDatas(type,id_2)
        adapter = EvaluationInformationAdapter(null)
        rv_list.adapter = adapter
        // Each list item is an EvaluationInformationEntity built in doSuccess; only clicks on
        // look_tv are handled.
        adapter?.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            var item = baseQuickAdapter.getItem(i) as EvaluationInformationEntity
            when(view.id){
                R.id.look_tv->{
                    // Any type other than "0" or "1" makes the click do nothing.
                    when(type){
                        "0"->{
                            ARouter.getInstance().build("/cocultivation/BasicUnderstandingActivity")
                                .withString("content", item.pinying)
                                .withString("title", item.type)
                                .withString("type", type)
                                .navigation()
                        }
                        "1"->{
                            // Same as the "0" branch, plus the record id under "id".
                            ARouter.getInstance().build("/cocultivation/BasicUnderstandingActivity")
                                .withString("content", item.pinying)
                                .withString("type", type)
                                .withString("title", item.type)
                                .withString("id", id_2)
                                .navigation()
                        }
                    }
                }
            }
        }
        // getBoolean is read once here, so a later change to the stored value needs a new initData
        // to show.
        SPUtils.getInstance().getBoolean("sex").let {
            sex_iv.isSelected=it
        }
        SPUtils.getInstance().babyInfo?.let { it ->
            babyName.text = it.name
            // Stored birthday is in seconds: "0" shows blank, otherwise e.g. "1500000000" becomes
            // 1500000000000 ms, formatted as a date.
            time.text=if(it.birthday=="0") "" else  TimeUtils.millis2String(it.birthday.toLong()*1000,"yyyy-MM-dd")
            GlideArms.with(mContext)
                .load(Utils.getfullPic(it.avatar))
                .placeholder(R.mipmap.home_head_img_1).into(head_img)
        }
    }

    private var adapter :EvaluationInformationAdapter? = null


    // Does nothing when the record is null; every field below is read from it.
    override fun doSuccess(any: RecordDetailsEntity?) {
        any?.let {
            // Html.fromHtml is used so the count and date can carry an inline font colour;
            // create_time is in seconds like the birthday.
            sroce_tv.text=Html.fromHtml("本次测评为第<font color='#8ccc62'>${it.count}</font>次测评")
            time_tv.text=Html.fromHtml("测评时间: <font color='#8ccc62'>${TimeUtils.millis2String(it.create_time.toLong() * 1000, "yyyy-MM-dd")}</font>")
            // Row order matches the radar order below, one entry per content section, with the
            // section key stored for navigation.
            val data:ArrayList<EvaluationInformationEntity> = arrayListOf()
            val cognition=EvaluationInformationEntity(getAge(it.content.jbrz.month),"基本认知","jbrz")
            val autonomy=EvaluationInformationEntity(getAge(it.content.zznl.month),"自主能力","zznl")
            val fineMotor=EvaluationInformationEntity(getAge(it.content.xdzjn.month),"细动作技能","xdzjn")
            val social=EvaluationInformationEntity(getAge(it.content.shrg.month),"社会人格","shrg")
            val grossMotor=EvaluationInformationEntity(getAge(it.content.cdzjn.month),"粗动作技能","cdzjn")
            val language=EvaluationInformationEntity(getAge(it.content.yygt.month),"语言沟通","yygt")
            data.add(cognition)
            data.add(autonomy)
            data.add(fineMotor)
            data.add(social)
            data.add(grossMotor)
            data.add(language)
            adapter?.setNewData(data)

            // Each radar point uses the section's all_score converted to a double.
            val dataList = ArrayList<RadarData>()
            val cognitionRadar = RadarData("基本认知",it.content.jbrz.all_score.toDouble())
            val autonomyRadar= RadarData("自主能力",it.content.zznl.all_score.toDouble())
            val fineMotorRadar = RadarData("细动作技能",it.content.xdzjn.all_score.toDouble())
            val socialRadar = RadarData("社会人格",it.content.shrg.all_score.toDouble())
            val grossMotorRadar = RadarData("粗动作技能",it.content.cdzjn.all_score.toDouble())
            val languageRadar = RadarData("语言沟通",it.content.yygt.all_score.toDouble())
            dataList.add(cognitionRadar)
            dataList.add(autonomyRadar)
            dataList.add(fineMotorRadar)
            dataList.add(socialRadar)
            dataList.add(grossMotorRadar)
            dataList.add(languageRadar)
            radarView.setDataList(dataList)
        }
    }

    // Splits a month count into years and months, e.g. "30" gives 30/12=2 and 30%12=6, so "2岁
    // 6个月"; a non-numeric string throws NumberFormatException.
    private fun getAge(month: String): String {
        return "${month.toInt()/12}岁 ${month.toInt()%12}个月"
    }


    override fun setData(data: Any?) {

    }

    override fun showLoading() {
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

    override fun killMyself() {

    }
}

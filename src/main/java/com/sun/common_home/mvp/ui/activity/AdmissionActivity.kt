/*
 * Screen for applying to a garden, which switches between an editable form and a locked status
 * view. On start it injects extras and, when no type extra is given, asks the presenter for the
 * application status. applystatus then unlocks the form if no application exists, or fills and
 * locks it if one does. Typing an exact mobile number into et2 triggers a lookup, and garden lists
 * passed to telgarden fill the list. Tapping a garden records its name and id for submission. The
 * commit button either submits the form or re-checks the status, depending on its current text.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerAdmissionComponent
import com.sun.common_home.di.module.AdmissionModule
import com.sun.common_home.mvp.adapter.GardenAdapter
import com.sun.common_home.mvp.contract.AdmissionContract
import com.sun.common_home.mvp.model.entity.GardenPlaceEntity
import com.sun.common_home.mvp.model.entity.GardenStatusEntity
import com.sun.common_home.mvp.presenter.AdmissionPresenter
import com.sun.component.commonres.entity.ItemEntity
import com.sun.component.commonres.widget.MyTextWatcher
import com.sun.component.commonres.widget.WheelSelector
import com.sun.component.commonsdk.utils.CommonUtils
import com.sun.component.commonsdk.utils.RegexUtils
import com.sun.component.commonsdk.utils.SPUtils
import com.sun.component.commonsdk.utils.Utils
import kotlinx.android.synthetic.main.activity_admission.*

class AdmissionActivity : BaseActivity<AdmissionPresenter>(), AdmissionContract.View {
    // Adapter for rv_list2. Its data comes from telgarden lists and from the m_name of a status
    // entity.
    private var gAdapter: GardenAdapter? = null
    // Filled from the "type" intent extra by the ARouter syringe
    @JvmField
    var type: String? = ""
    // Becomes true only when the user presses the button in query mode and is never reset. This
    // lets applystatus navigate for status "2" on a user-requested check but not on the initial
    // load.
    private var isClick = false
    private var mId = ""
    private var status = ""
    private var mName = ""
    // Stays "0" until a garden is tapped, then becomes "1". After that, phone edits no longer
    // trigger lookups.
    private var statuType = "0"
    // Reset to "0" before each popup and passed as currentId, so the wheel opens on the first
    // item. Confirming overwrites it with the chosen id.
    private var mBaseType = "0"
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAdmissionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .admissionModule(AdmissionModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {

        return R.layout.activity_admission
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before the type check below; otherwise type still holds its default "".
        ARouter.getInstance().inject(this)
        findViewById<TextView>(R.id.tv_title).text=getString(R.string.application_for_admission)
        // A null or empty type triggers the status request. With a non-empty type, no status is
        // fetched here.
        if(TextUtils.isEmpty(type)) {
            mPresenter?.getStatus()
        }
        gAdapter = GardenAdapter(null)
        rv_list2.adapter=gAdapter
        gAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                gAdapter?.setSelectPosition(position)
                val entity = adapter.getItem(position) as GardenPlaceEntity
                statuType = "1"
                mName = entity.m_name
                mId = entity.m_id.toString()
                // The chosen garden id is also persisted through SPUtils under "m_id".
                SPUtils.getInstance().put("m_id",entity.m_id.toString())
            }
        }
        sex_tv.setOnClickListener {
            CommonUtils.hideSoftInput(this,sex_tv)
            mBaseType = "0"
            // Only the display text is kept on sex_tv. The submit handler derives the code from
            // that text, not from these ids.
            showSinglePopupWindow(sex_tv, listOf(ItemEntity("0", "男"), ItemEntity("1", "女")), mBaseType, "选择性别")
        }
        identy_tv2.setOnClickListener {
            CommonUtils.hideSoftInput(this,identy_tv2)
            mBaseType = "0"
            showSinglePopupWindow(identy_tv2, listOf(ItemEntity("0", "爸爸"), ItemEntity("1", "妈妈")), mBaseType, "选择关系")
        }
        commit_tv.setOnClickListener {
            // The button text acts as the mode flag and is set by applystatus.
            if(commit_tv.text=="提交申请"){
                CommonUtils.hideSoftInput(this@AdmissionActivity,commit_tv)
                // Any text other than "男", including an empty label, maps to "2".
                val selectSex: String = when (sex_tv.text.toString()) {
                    "男" -> "1"
                    else -> "2"
                }
                // The checks run in this order, and the first one that fails shows a toast and
                // stops. Sex is not checked.
                if(TextUtils.isEmpty(et1.text.toString())){
                    ArmsUtils.toast(this@AdmissionActivity,"请输入幼儿姓名")
                    return@setOnClickListener
                }
                if(TextUtils.isEmpty(et2.text.toString())){
                    ArmsUtils.toast(this@AdmissionActivity,"请输入班主任电话")
                    return@setOnClickListener
                }
                if(TextUtils.isEmpty(identy_tv2.text.toString())){
                    ArmsUtils.toast(this@AdmissionActivity,"请选择与幼儿的关系")
                    return@setOnClickListener
                }
                if(TextUtils.isEmpty(mName)){
                    ArmsUtils.toast(this@AdmissionActivity,"请选择园所")
                    return@setOnClickListener
                }
                // The relation is sent as its display text, not as an id.
                mPresenter?.gardenapply(et1.text.toString(),selectSex,  et2.text.toString(),mName,mId,identy_tv2.text.toString())
            }else{
                isClick = true
                mPresenter?.getStatus()
            }
        }
        val myTextWatcher = MyTextWatcher(object : MyTextWatcher.CallBack{
            override fun changed() {
                if(statuType=="0"){
                    // Fires on every edit. applystatus disables et2 before calling setText on it,
                    // so the isEnabled check blocks a lookup when the locked view is filled.
                    if(!TextUtils.isEmpty(et2.text)&&RegexUtils.isMobileExact(et2.text)&&et2.isEnabled){
                        mPresenter?.gardenapply(et2.text.toString())
                    }
                }
            }

        })
        et2.addTextChangedListener(myTextWatcher)
    }

    /**
     * 底部单选弹窗
     */
    private fun showSinglePopupWindow(view: TextView, list: List<ItemEntity>, currentId: String?, title: String?) {
        // Cancel restores the wheel to the original id. Confirm stores the chosen id in mBaseType
        // and writes the chosen text into the tapped view.
        val selector = WheelSelector.PopupWindowBuilder(this)
                .setContent(list)
                .setTitle(title)
                .setCancel("取消") { wheelSelector, id, text, index -> wheelSelector.setCurrentData(currentId) }
                .setConfirm("确定") { wheelSelector, id, text, index ->
                    mBaseType = id
                    view.text = text
                }
                .create()
        // Preselects the current id before the popup is shown.
        selector.setCurrentData(currentId)
        selector.show(view)
    }

    // Shows the result text, then re-fetches the status. If an application now exists, the form
    // switches to locked mode.
    override fun gardenapply(any: Any?) {
        ArmsUtils.toast(this,any.toString())
        mPresenter?.getStatus()
    }

    // A null entity means no application yet, so the fields are enabled for input. Otherwise they
    // are filled from the entity and disabled.
    override fun applystatus(entity: GardenStatusEntity?) {
      if(entity==null){
          et1.isEnabled=true
          sex_tv.isEnabled=true
          identy_tv2.isEnabled=true
          et2.isEnabled=true
          commit_tv.text="提交申请"
      }else{
          commit_tv.text="查询审核状态"
          et1.isEnabled=false
          sex_tv.isEnabled=false
          identy_tv2.isEnabled=false
          et2.isEnabled=false
          et1.setText(entity.name)
          // Sex "1" shows "男" and anything else shows "女", matching the "1"/"2" codes sent on
          // submit.
          sex_tv.text = if(entity.sex=="1") "男" else "女"
          et2.setText(entity.t_tel)
          gAdapter?.setNewData(entity.m_name)
          identy_tv2.text=entity.relation
          // Status "2" opens /app/MainActivity only after a button-triggered check. "1" and any
          // other value leave the screen as it is.
          when(entity.status){
              "1"->{}
              "2"->if(isClick){
                  Utils.navigation("/app/MainActivity")
              }
          }
      }
    }
    override fun telgarden(entity: List<GardenPlaceEntity>) {
       gAdapter?.setNewData(entity)
    }

    // Presenter-driven loading state is shown with a global progress dialog that hideLoading
    // dismisses.
    override fun showLoading() {
        MProgressDialog.showProgress(this)
    }

    override fun hideLoading() {
        MProgressDialog.dismissProgress()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }
    override fun isDark(): Boolean{
        return true
    }
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}

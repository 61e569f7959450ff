/*
 * Shows a list of pick-up relations loaded by the presenter and lets the user choose one that is
 * not already bound, with bound entries refused by a toast. The invitation button only opens the
 * contact picker once a relation is stored. The picker is opened for a result with request code
 * 2000. When it returns, the stored relation and the returned phone go to the presenter's
 * addPickUp. On success, a PickUpEvent is posted on the event bus and the screen closes.
 */
package com.sun.common_home.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerChoiceRelationComponent
import com.sun.common_home.di.module.ChoiceRelationModule
import com.sun.common_home.mvp.adapter.ChoiceRelationAdapter
import com.sun.common_home.mvp.contract.ChoiceRelationContract
import com.sun.common_home.mvp.model.entity.PickUpListEntity
import com.sun.common_home.mvp.model.entity.event.PickUpEvent
import com.sun.common_home.mvp.presenter.ChoiceRelationPresenter

// 选择接送人
class ChoiceRelationActivity : BaseActivity<ChoiceRelationPresenter>(), ChoiceRelationContract.View {

    /**
     * Built in initData and only filled when doPickList delivers the presenter's list.
     */
    private var adapter: ChoiceRelationAdapter? = null
    @BindView(R.id.tv_title)
    @JvmField
    var tvTitle: TextView? = null

    /**
     * Name of the selected relation. An empty value means nothing is chosen yet, which keeps the
     * invitation button from opening the picker.
     */
    private var relation: String = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChoiceRelationComponent.builder().appComponent(appComponent).choiceRelationModule(ChoiceRelationModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choice_relation
    }

    // 初始化
    override fun initData(savedInstanceState: Bundle?) {
        val resources: Resources = resources
        tvTitle?.text = resources.getString(R.string.Choice_relation)
        // Starts with no data. Rows appear only after mPresenter.setPickUp answers through
        // doPickList.
        adapter = ChoiceRelationAdapter(null)
        val rv_list = findViewById<RecyclerView>(R.id.rv_list)
        rv_list.adapter = adapter
        // The lambda's adapter parameter shadows the field, so the selection call below must go
        // through this.adapter.
        adapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val fieListEntity = adapter.getItem(position)as PickUpListEntity
            // Entries with is_band equal to 1 cannot be chosen. The toast is shown and relation
            // keeps its previous value.
            if (fieListEntity.is_band ==1){
                ArmsUtils.toast(this@ChoiceRelationActivity, "已经绑定该联系人")
            }else{
                this.adapter?.setSelectPostion(position)
                relation=fieListEntity.name
            }
        }
        findViewById<TextView>(R.id.invitation).setOnClickListener {
            if (TextUtils.isEmpty(relation)){
                ArmsUtils.toast(this, "请选择关系")
            }else{
                // Request code 2000 must match the check in onActivityResult, or the returned
                // phone is ignored.
                ARouter.getInstance().build("/home/PleaseChooseActivity").navigation(this, 2000);
            }
        }
        mPresenter?.setPickUp()
    }

    // 选择联系人后添加接送人
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode== 2000&&resultCode==Activity.RESULT_OK){
            // If data is null or has no "phone" extra, toString on the null result yields the text
            // "null", and that text is what is passed on.
            val phone=data?.getStringExtra("phone").toString()
            mPresenter?.addPickUp(relation,phone)
        }
    }

    // 显示提示语
    override fun showMessage(message: String) {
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

    // 添加接送人成功
    override fun doSuccess(response: Any?) {
        // The response's toString is shown, then PickUpEvent is posted so subscribers can react
        // before this screen finishes.
        ArmsUtils.toast(this, response.toString())
        EventBusManager.getInstance().post(PickUpEvent())
        finish()
    }

    // 接送人列表
    override fun doPickList(response: List<PickUpListEntity>?) {
        // setNewData replaces the whole list, and a null response is passed straight through.
        adapter?.setNewData(response)
    }
}

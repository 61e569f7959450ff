/*
 * Shows a checkable list of teachers fetched by the presenter's getLeavePerson. Each tap flips the
 * checked state of that row. The "完成" button reads the adapter's selected items and returns them
 * as the "list" extra with RESULT_OK, then closes. The caller therefore gets the selection only
 * through the activity result.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerChooseTeacherComponent
import com.sun.common_home.di.module.ChooseTeacherModule
import com.sun.common_home.mvp.adapter.ChooseTeacherAdapter
import com.sun.common_home.mvp.contract.ChooseTeacherContract
import com.sun.common_home.mvp.model.entity.ChooseTeacherEntity
import com.sun.common_home.mvp.presenter.ChooseTeacherPresenter

import java.io.Serializable

// 选择老师
class ChooseTeacherActivity : BaseActivity<ChooseTeacherPresenter>(), ChooseTeacherContract.View {

    /**
     * Created in initData. The click handler and the finish button both read it, so initData must
     * run first.
     */
    private var adapter: ChooseTeacherAdapter?= null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChooseTeacherComponent.builder().appComponent(appComponent).chooseTeacherModule(ChooseTeacherModule(this)).build().inject(this)

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choose_teacher
    }

    // 初始化
    override fun initData(savedInstanceState: Bundle?) {
        val tvTitle:TextView= findViewById(R.id.tv_title)
        val resources: Resources = resources
        tvTitle.text = resources.getText(R.string.Please_choose)

        val tvRight= findViewById<TextView>(R.id.tv_right)
        // The right-hand title button is shrunk to 12 scaled pixels before its text and click
        // handler are set.
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP,12F)
        tvRight.text = "完成"
        tvRight.setOnClickListener {
            val checked: MutableList<ChooseTeacherEntity>? = adapter?.getSelectedItem()
            val intent = Intent()
            // The selection is cast to Serializable? so it fits putExtra. It is null if the
            // adapter was never built, and the cast needs the adapter's list to be Serializable at
            // runtime.
            intent.putExtra("list", checked as Serializable?)
            setResult(RESULT_OK, intent)
            finish()
        }

        adapter= ChooseTeacherAdapter(null)
        val rv_list = findViewById<RecyclerView>(R.id.rv_list)
        rv_list.adapter =adapter
        // Item clicks are routed to onItemClick, which toggles selection state instead of
        // returning at once.
        adapter?.setOnItemClickListener { adapter, view, index -> this.onItemClick(adapter, view, index) }
        mPresenter?.getLeavePerson()
    }
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        // Reads the field, not the adapter parameter, and the !! needs initData to have built it.
        // A checked row becomes unchecked and the reverse.
        val isChecked: Boolean = this.adapter!!.isItemChecked(index)
        if (isChecked) {
            this.adapter!!.setItemChecked(index, false)
        } else {
            this.adapter!!.setItemChecked(index, true)
        }
        // Redraws only the tapped row so its checkbox shows the new state.
        this.adapter!!.notifyItemChanged(index)
    }

    override fun showLoading() {
        MProgressDialog.showProgress(this)
    }

    override fun hideLoading() {
        MProgressDialog.dismissProgress()
    }

    // 显示提示语
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    // 老师列表
    override fun doSuccess(response: List<ChooseTeacherEntity>?) {
        // Replaces the list wholesale with the teachers from the presenter.
        adapter?.setNewData(response)
    }
}

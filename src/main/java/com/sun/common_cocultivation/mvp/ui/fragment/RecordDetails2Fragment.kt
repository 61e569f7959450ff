/*
 * Shows introduction and evaluation entries in a RecyclerView. The presenter comes from Dagger.
 * initData first attaches an empty adapter and then asks the presenter for data, which comes back
 * through doSuccess. Creating the adapter first gives the result a place to land, and the
 * null-safe call in doSuccess drops results that arrive before initData.
 */
package com.sun.common_cocultivation.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_cocultivation.R
import com.sun.common_cocultivation.di.component.DaggerRecordDetails2Component
import com.sun.common_cocultivation.di.module.RecordDetails2Module
import com.sun.common_cocultivation.mvp.adapter.IntroductionEvaluationAdapter
import com.sun.common_cocultivation.mvp.contract.RecordDetails2Contract
import com.sun.common_cocultivation.mvp.model.entity.IntroductionEvaluationEntity
import com.sun.common_cocultivation.mvp.presenter.RecordDetails2Presenter

/**
 * @describe 亲子详情-简介评语
 */
class RecordDetails2Fragment : BaseFragment<RecordDetails2Presenter>(), RecordDetails2Contract.View {
    companion object {
        fun newInstance(): RecordDetails2Fragment = RecordDetails2Fragment()
    }

    /**
     * Null until initData, so any use goes through a safe call.
     */
    private var adapter: IntroductionEvaluationAdapter? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerRecordDetails2Component.builder()
                .appComponent(appComponent)
                .recordDetails2Module(RecordDetails2Module(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_record_details2, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        adapter = IntroductionEvaluationAdapter(null)
        // Inside apply, a bare adapter would mean the RecyclerView's own property. The qualified
        // this reaches the fragment's field.
        requireView().findViewById<RecyclerView>(R.id.rv_list).apply {
            adapter = this@RecordDetails2Fragment.adapter
        }
        // Runs after the adapter is attached, so the response can be shown.
        mPresenter?.getDatas()
    }

    override fun doSuccess(list: MutableList<IntroductionEvaluationEntity>?) {
        // Replaces all current rows with the new list instead of appending.
        adapter?.setNewData(list)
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

    override fun setData(data: Any?) {
    }

}

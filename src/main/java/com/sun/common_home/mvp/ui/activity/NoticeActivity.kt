/*
 * Shows school notices as a paged list built on BaseListActivity. getData asks the presenter for
 * one page using the base class's page index and size. doSuccess passes the returned items and the
 * total count back to the base class through doSuc. Tapping a row opens the notice detail screen
 * by its ARouter path with the notice id. The presenter's loading callbacks show and dismiss a
 * progress dialog.
 */
package com.sun.common_home.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_home.R
import com.sun.common_home.di.component.DaggerNoticeComponent
import com.sun.common_home.di.module.NoticeModule
import com.sun.common_home.mvp.adapter.NoticeAdapter
import com.sun.common_home.mvp.contract.NoticeContract
import com.sun.common_home.mvp.model.entity.NoticeListEntity
import com.sun.common_home.mvp.presenter.NoticePresenter

class NoticeActivity : BaseListActivity<NoticeListEntity, NoticePresenter>(), NoticeContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNoticeComponent
            .builder()
            .appComponent(appComponent)
            .noticeModule(NoticeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_notice //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Sets the title only after super.initData has run its own setup.
        findViewById<TextView>(R.id.tv_title).text = "学校通知"
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        // The adapter starts with no data; rows are added later from the page results.
        return NoticeAdapter(null)
    }

    override fun itemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on getAdapter's NoticeAdapter holding NoticeListEntity rows. The path
        // matches the @Route on NoticeDetailsActivity, and the id travels as a string under "id",
        // the key its injector reads into id_2.
        var entity = adapter.getItem(position) as NoticeListEntity
        ARouter.getInstance().build("/home/NoticeDetailsActivity")
            .withString("id", "${entity.id}").navigation()
    }

    override fun itemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun getData() {
        // The page index is sent as a string, while the page size goes as returned by
        // getmPageSize.
        mPresenter?.getNotice(getmPageIndex().toString(), getmPageSize())
    }

    override fun isDark(): Boolean {
        return true
    }

    override fun doSuccess(list: List<NoticeListEntity>, total: Int) {
        doSuc(list,total)
    }

    override fun showLoading() {
        MProgressDialog.showProgress(this)
    }

    override fun hideLoading() {
        MProgressDialog.dismissProgress()
    }

    override fun showMessage(@NonNull message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(@NonNull intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}

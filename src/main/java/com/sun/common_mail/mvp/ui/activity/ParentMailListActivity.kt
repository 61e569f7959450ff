/*
 * Shows one contacts list loaded by ParentMailListPresenter. initData sets up the adapter and its
 * listener, and getMailList starts the load. The presenter hands the sectioned rows back through
 * doSuccess. The type extra decides the title, the adapter's mode and which name a chat opens
 * with; a missing extra means "0".
 */
package com.sun.common_mail.mvp.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import cn.jpush.im.android.api.enums.ConversationType
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_mail.R
import com.sun.common_mail.di.component.DaggerParentMailListComponent
import com.sun.common_mail.di.module.ParentMailListModule
import com.sun.common_mail.mvp.adapter.ParentMailListAdapter
import com.sun.common_mail.mvp.contract.ParentMailListContract
import com.sun.common_mail.mvp.model.entity.ParentMailListSection
import com.sun.common_mail.mvp.presenter.ParentMailListPresenter
import kotlinx.android.synthetic.main.activity_mail_list.*

/**
 * 通讯录: the contacts of the extra type ("0" the parents of the class, else the teachers), by
 * group. A member's iv_img1 dials the phone number, iv_img2 opens a chat with the member (whose IM
 * user name is the phone number, as the login makes it).
 */
class ParentMailListActivity : BaseActivity<ParentMailListPresenter>(), ParentMailListContract.View {
    private lateinit var mAdapter: ParentMailListAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerParentMailListComponent
            .builder()
            .appComponent(appComponent)
            .parentMailListModule(ParentMailListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_mail_list

    override fun initData(savedInstanceState: Bundle?) {
        val type = intent.getStringExtra("type") ?: "0"
        tv_title.text = if (type == "0") "家长通讯录" else "老师通讯录"
        // The type goes to the adapter unchanged, unlike in CreateGroupsActivity.
        mAdapter = ParentMailListAdapter(0, ArrayList(), type)
        rv_list.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.getItem(position)!!.t
            if (view.id == R.id.iv_img1) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user places the
                // call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.tel)))
            } else {
                // Any other child view opens a single chat with tel as the target's IM user name.
                // The title is bean.pname for type "0", else bean.name.
                ARouter.getInstance().build("/mail/ChatActivity")
                    .withSerializable("conversationType", ConversationType.single)
                    .withString("targetId", bean.tel)
                    .withString("name", if (type == "0") bean.pname else bean.name)
                    .navigation()
            }
        }
        // The View methods below are how the presenter reaches back to this screen.
        mPresenter?.getMailList(type)
    }

    override fun doSuccess(listEntity: List<ParentMailListSection>?) {
        mAdapter.setNewData(listEntity)
    }

    override fun showLoading() {
        MProgressDialog.showProgress(this)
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
        finish()
    }
}

/*
 * Second step of group creation. It loads contacts through CreateGroupsPresenter, which answers
 * through the CreateGroupsContract.View methods here, and lets the user check members. It then
 * creates the group with two JMessage calls. createGroup must succeed before addGroupMembers can
 * use the new id, so the second call runs inside the first call's callback. The screen opens the
 * group's ChatActivity and finishes once adding members has answered.
 */
package com.sun.common_mail.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.CreateGroupCallback
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.api.BasicCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.sun.common_mail.R
import com.sun.common_mail.di.component.DaggerCreateGroupsComponent
import com.sun.common_mail.di.module.CreateGroupsModule
import com.sun.common_mail.mvp.adapter.ParentMailListAdapter
import com.sun.common_mail.mvp.contract.CreateGroupsContract
import com.sun.common_mail.mvp.model.entity.ParentMailListSection
import com.sun.common_mail.mvp.presenter.CreateGroupsPresenter
import kotlinx.android.synthetic.main.activity_mail_list.*

/**
 * 发起群聊, second step: the contacts of the extra type ("1" the parents, else the teachers), each checked or unchecked by a tap. 完成 creates the JMessage group
 * named by the extra name with the checked members (IM user names: their phone numbers) and opens
 * its chat.
 */
class CreateGroupsActivity : BaseActivity<CreateGroupsPresenter>(), CreateGroupsContract.View {
    private lateinit var mAdapter: ParentMailListAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCreateGroupsComponent
            .builder()
            .appComponent(appComponent)
            .createGroupsModule(CreateGroupsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_mail_list

    override fun initData(savedInstanceState: Bundle?) {
        // A missing type counts as "1".
        val type = intent.getStringExtra("type") ?: "1"
        tv_title.text = "选择群成员"
        tv_right.visibility = View.VISIBLE
        // A missing name extra gives the group an empty name.
        tv_right.setOnClickListener { create(intent.getStringExtra("name") ?: "") }
        // The adapter's third argument is the other code: type "1" gives "0", and any other type
        // gives "1". getMailList below still gets type itself.
        mAdapter = ParentMailListAdapter(1, ArrayList(), if (type == "1") "0" else "1")
        rv_list.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!mAdapter.getItem(position)!!.isHeader) {
                mAdapter.setItemChecked(position, !mAdapter.isItemChecked(position))
                mAdapter.notifyItemChanged(position)
            }
        }
        mPresenter?.getMailList(type)
    }

    private fun create(name: String) {
        // The members are read at the tap, before the async calls, and members without a tel are
        // dropped.
        val members = mAdapter.getSelectedItem().mapNotNull { it.t.tel }
        // The empty string is the group's description.
        JMessageClient.createGroup(name, "", object : CreateGroupCallback() {
            override fun gotResult(status: Int, desc: String?, groupId: Long) {
                // If the group was not created, the screen stays open for another try.
                if (status != 0) {
                    ArmsUtils.toast(this@CreateGroupsActivity, desc)
                    return
                }
                JMessageClient.addGroupMembers(groupId, members, object : BasicCallback() {
                    override fun gotResult(status: Int, desc: String?) {
                        // Even when adding members fails, the group exists, so its chat still
                        // opens; finish then takes this screen off the back stack.
                        if (status != 0) ArmsUtils.toast(this@CreateGroupsActivity, desc)
                        ARouter.getInstance().build("/mail/ChatActivity")
                            .withSerializable("conversationType", ConversationType.group)
                            .withLong("groupId", groupId)
                            .navigation()
                        finish()
                    }
                })
            }
        })
    }

    override fun doSuccess(listEntity: List<ParentMailListSection>?) {
        // The presenter calls this with the loaded sectioned rows.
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

/*
 * Reads a group from its local JMessage conversation and lists the members once. The screen uses
 * no presenter and no injection.
 */
package com.sun.common_mail.mvp.ui.activity

import android.os.Bundle
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.model.GroupInfo
import cn.jpush.im.android.api.model.UserInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.sun.common_mail.R
import kotlinx.android.synthetic.main.activity_mail_list.*

/**
 * 群成员: the members of the group of the extra groupId (a long), by IM user name.
 */
class MembersInChatActivity : BaseActivity<IPresenter>() {

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_mail_list

    override fun initData(savedInstanceState: Bundle?) {
        // groupId defaults to 0 when the extra is missing. The members come from the GroupInfo
        // held by the local group conversation.
        val group = JMessageClient.getGroupConversation(intent.getLongExtra("groupId", 0)).targetInfo as GroupInfo
        // Five members give the title 群成员(5).
        tv_title.text = "群成员(" + group.groupMembers.size + ")"
        // The adapter shows that same groupMembers list, with only the user name in each row.
        rv_list.adapter = object : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_mail_lab, group.groupMembers) {
            override fun convert(helper: BaseViewHolder, item: UserInfo) {
                helper.setText(R.id.header_tv, item.userName)
            }
        }
    }
}

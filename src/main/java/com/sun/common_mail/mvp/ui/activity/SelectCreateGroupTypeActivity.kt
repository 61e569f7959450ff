package com.sun.common_mail.mvp.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.sun.common_mail.R
import kotlinx.android.synthetic.main.activity_select_group_type.*

/**
 * 发起群聊, first step: the group's name and whom it is for, 家长群 (type "1") or 老师群 (type
 * "0"), as CreateGroupsModel reads the type; CreateGroupsActivity (name, type) then picks its members.
 */
class SelectCreateGroupTypeActivity : BaseActivity<IPresenter>() {

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_select_group_type

    override fun initData(savedInstanceState: Bundle?) {
        parents_group.setOnClickListener { next("1") }
        teachers_group.setOnClickListener { next("0") }
    }

    private fun next(type: String) {
        ARouter.getInstance().build("/mail/CreateGroupsActivity")
            .withString("name", et_group_name.text.toString())
            .withString("type", type)
            .navigation()
        finish()
    }
}

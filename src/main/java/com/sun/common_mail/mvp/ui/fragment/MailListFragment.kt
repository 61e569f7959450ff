/*
 * Inflates fragment_mail_list and, on a fresh start only, puts a ConversationListFragment into
 * main_view through the child fragment manager; nothing is injected and setData ignores its input.
 */
package com.sun.common_mail.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.sun.common_mail.R
import com.sun.common_mail.app.base.BaseMailFragment

/**
 * The mail tab (消息): the conversation list, in main_view, under the title.
 */
class MailListFragment : BaseMailFragment<IPresenter>() {

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mail_list, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // Skipped after recreation, because the child fragment manager restores the earlier
        // ConversationListFragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.main_view, ConversationListFragment.newInstance())
                .commit()
        }
    }

    override fun setData(data: Any?) {
    }
}

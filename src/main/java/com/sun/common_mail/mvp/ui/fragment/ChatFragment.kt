/*
 * Fragment that inflates the fragment_chat layout and, in initData, asks ARouter to fill id from
 * its arguments. The keyboard callbacks and the presenter hooks are left empty. The conversation,
 * adapter and @ mention fields are declared but never assigned here.
 */
package com.sun.common_mail.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.UserInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.sun.common_mail.R
import com.sun.common_mail.app.base.BaseMailFragment
import com.sun.common_mail.app.utils.keyboard.widget.FuncLayout
import com.sun.common_mail.mvp.adapter.ChattingListAdapter

/**
 * description:聊天室
 */
class ChatFragment : BaseMailFragment<IPresenter>(), FuncLayout.OnFuncKeyBoardListener {

    @JvmField
    var id: String? = ""


    private var mAtAll: Boolean = false

    private lateinit var mConv: Conversation

    private var mChatAdapter: ChattingListAdapter? = null

    private val forDel = ArrayList<UserInfo>()

    private var mAtList: List<UserInfo>? = null

    private var mIsSingle = true

    private var isChatRoom = false


    override fun setData(data: Any?) {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    /**
     * The returned view becomes the fragment root; inflating with attach false leaves adding it to
     * container to the framework.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_chat, container, false)
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Copies the route arguments into id; the injector calls getArguments() with !!, so it
        // throws if the fragment has no arguments.
        ARouter.getInstance().inject(this)

    }

    override fun OnFuncClose() {
    }

    override fun OnFuncPop(height: Int) {
    }


}

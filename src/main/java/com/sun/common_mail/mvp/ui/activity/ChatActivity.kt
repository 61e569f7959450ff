/*
 * Drives one chat screen through JMessage. initData picks or creates the conversation from the
 * type extra, and show installs it in mConv and in the message list. send and onEventMainThread
 * both reload the list from mConv.allMessage. Until a conversation is shown, mConv is null, so
 * send does nothing and incoming messages are ignored. For a chat room that lasts until
 * enterChatRoom answers, and for good if it fails. registerEventReceiver in initData is paired
 * with unRegisterEventReceiver in onDestroy, which also leaves the chat room or reports the draft.
 */
package com.sun.common_mail.mvp.ui.activity

import android.os.Bundle
import android.view.View
import cn.jpush.im.android.api.ChatRoomManager
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.RequestCallback
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.event.MessageEvent
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.api.BasicCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mail.R
import com.sun.common_mail.mvp.adapter.ChattingListAdapter
import com.sun.common_mail.mvp.model.entity.jmentity.Event
import com.sun.common_mail.mvp.model.entity.jmentity.EventType
import com.sun.component.commonsdk.constant.Constant
import kotlinx.android.synthetic.main.activity_chat.*

/**
 * 聊天: a JMessage conversation, its messages and an input that sends text. Extras:
 * conversationType (ConversationType), then targetId (single: the other's IM user name, their
 * phone number) or groupId (group) or, for a live camera's chat room, chatRoomId, the stream
 * address under the key Constant.IMGURL (as JuvenileVisionActivity puts it) and chatRoomName;
 * optional name (the title, else the conversation's) and draft (text left unsent). A conversation
 * made here, and on leaving the text left in the input, are told to the conversation list (Event).
 * A message that arrives in the conversation while it is open is shown at once, and read.
 */
class ChatActivity : BaseActivity<IPresenter>() {
    private var mConv: Conversation? = null
    // The adapter starts with no data; show fills it.
    private val mChatAdapter = ChattingListAdapter(null)
    private var mIsChatRoom = false
    // The chat room id, kept for leaveChatRoom in onDestroy; it is 0 when the extra is missing.
    private var mRoomId = 0L

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_chat

    override fun initData(savedInstanceState: Bundle?) {
        rv_msg.adapter = mChatAdapter
        // The draft extra is absent for a conversation without one, which leaves the input empty.
        et_input.setText(intent.getStringExtra("draft"))
        btn_send.setOnClickListener { send() }
        JMessageClient.registerEventReceiver(this)
        // Any type other than chatroom and group, including a missing extra, is handled as a
        // single chat.
        when (intent.getSerializableExtra("conversationType")) {
            ConversationType.chatroom -> {
                mIsChatRoom = true
                mRoomId = intent.getLongExtra(Constant.CHATROOMID, 0)
                live_layout.visibility = View.VISIBLE
                room_name.text = intent.getStringExtra(Constant.CHATROOMNAME)
                video_player.setUp(intent.getStringExtra(Constant.IMGURL), null)
                video_player.start()
                ChatRoomManager.enterChatRoom(mRoomId, object : RequestCallback<Conversation>() {
                    override fun gotResult(status: Int, desc: String?, result: Conversation?) {
                        // Status 0 means success. On failure the toast shows the SDK's
                        // description, and mConv stays null.
                        if (status == 0) show(result!!) else ArmsUtils.toast(this@ChatActivity, desc)
                    }
                })
            }
            ConversationType.group -> {
                val groupId = intent.getLongExtra("groupId", 0)
                // An existing local conversation is reused; only a newly created one is announced
                // to the list.
                show(JMessageClient.getGroupConversation(groupId) ?: created(Conversation.createGroupConversation(groupId)))
                members_tv.visibility = View.VISIBLE
                members_tv.setOnClickListener {
                    ARouter.getInstance().build("/mail/MembersInChatActivity").withLong("groupId", groupId).navigation()
                }
            }
            else -> {
                val user = intent.getStringExtra("targetId")
                show(JMessageClient.getSingleConversation(user, null) ?: created(Conversation.createSingleConversation(user, null)))
            }
        }
    }

    private fun created(conv: Conversation): Conversation {
        EventBusManager.getInstance().post(Event(EventType.createConversation, conv, null))
        return conv
    }

    private fun show(conv: Conversation) {
        mConv = conv
        // Clearing the unread count lets the list's badge drop to 0 for the open conversation.
        conv.resetUnreadCount()
        tv_title.text = intent.getStringExtra("name") ?: conv.title
        mChatAdapter.setNewData(conv.allMessage)
    }

    fun onEventMainThread(event: MessageEvent) {
        val conv = mConv ?: return
        // A message is shown here only if the open conversation already holds it; messages of
        // other conversations are left to the list.
        if (!conv.allMessage.contains(event.message)) return
        conv.resetUnreadCount()
        mChatAdapter.setNewData(conv.allMessage)
        // itemCount - 1 is the newest row, because messages are listed oldest first.
        rv_msg.scrollToPosition(mChatAdapter.itemCount - 1)
    }

    private fun send() {
        val conv = mConv ?: return
        val text = et_input.text.toString()
        if (text.isEmpty()) return
        val message = conv.createSendTextMessage(text)
        message.setOnSendCompleteCallback(object : BasicCallback() {
            override fun gotResult(status: Int, desc: String?) {
                if (status != 0) ArmsUtils.toast(this@ChatActivity, desc)
            }
        })
        JMessageClient.sendMessage(message)
        et_input.setText("")
        // The list is reloaded right away, so the outgoing message appears before the send
        // completes; a failed send only shows a toast.
        mChatAdapter.setNewData(conv.allMessage)
        rv_msg.scrollToPosition(mChatAdapter.itemCount - 1)
    }

    override fun onDestroy() {
        JMessageClient.unRegisterEventReceiver(this)
        if (mIsChatRoom) {
            ChatRoomManager.leaveChatRoom(mRoomId, null)
            video_player.release()
        } else {
            // The draft is posted even when the input is empty, so the list can drop a draft left
            // earlier. Chat rooms post no draft.
            mConv?.let { EventBusManager.getInstance().post(Event(EventType.draft, it, et_input.text.toString())) }
        }
        super.onDestroy()
    }
}

/*
 * Binds each JMessage Message to an item_chat_msg row; BaseQuickAdapter calls convert for each row
 * it shows.
 */
package com.sun.common_mail.mvp.adapter

import cn.jpush.im.android.api.content.EventNotificationContent
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.model.Message
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sun.common_mail.R

/**
 * The messages of a chat, oldest first: sender and text, or the group's notice without a sender.
 */
class ChattingListAdapter(data: List<Message>?) : BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_chat_msg, data) {

    override fun convert(helper: BaseViewHolder, item: Message) {
        val content = item.content
        // A text message shows its sender's user name, which is blank when fromUser is null. Any
        // other content is read as an event notification and shown with an empty sender.
        if (content is TextContent) {
            helper.setText(R.id.name_tv, item.fromUser?.userName).setText(R.id.content_tv, content.text)
        } else {
            helper.setText(R.id.name_tv, "").setText(R.id.content_tv, (content as EventNotificationContent).eventText)
        }
    }
}

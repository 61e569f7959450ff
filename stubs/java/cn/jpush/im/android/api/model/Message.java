/*
 * Keeps a message's conversation, content, sender and time, with ids counting up from 1; sent
 * passes the status to JMessageClient.answer, with an empty description on status 0.
 */
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.api.BasicCallback;

/**
 * Stand-in for JMessage (cn.jpush.im): a message of a conversation, its content and sender. No
 * message of this device mentions the user (@).
 */
public class Message {
    private static int sNextId = 1;
    private final int mId = sNextId++;
    private final Conversation mConversation;
    private final MessageContent mContent;
    private final UserInfo mFrom;
    private final long mCreateTime = System.currentTimeMillis();
    private BasicCallback mOnSendComplete;

    Message(Conversation conversation, MessageContent content, UserInfo from) {
        mConversation = conversation;
        mContent = content;
        mFrom = from;
    }

    public int getId() {
        return mId;
    }

    public ConversationType getTargetType() {
        return mConversation.getType();
    }

    public Object getTargetInfo() {
        return mConversation.getTargetInfo();
    }

    public MessageContent getContent() {
        return mContent;
    }

    public UserInfo getFromUser() {
        return mFrom;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public boolean isAtMe() {
        return false;
    }

    public boolean isAtAll() {
        return false;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        mOnSendComplete = callback;
    }

    /** Tells the sender how the sending went (JMessageClient.sendMessage). The stand-in's own. */
    public void sent(int status) {
        JMessageClient.answer(mOnSendComplete, status, status == 0 ? "" : "user not logged in");
    }
}

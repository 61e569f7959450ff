package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;

/**
 * Stand-in for JMessage (cn.jpush.im): a conversation with a user, a group or a chat room, held
 * in the process with its messages (oldest first) and its count of unread received messages.
 */
public class Conversation {
    private final ConversationType mType;
    private final String mTargetId;
    private final Object mTargetInfo;
    private final long mCreated = System.currentTimeMillis();
    private final List<Message> mMessages = new CopyOnWriteArrayList<>();
    private int mUnread;

    public Conversation(ConversationType type, String targetId, Object targetInfo) {
        mType = type;
        mTargetId = targetId;
        mTargetInfo = targetInfo;
    }

    /** The conversation with the user, made if there is none. The app key is not looked at. */
    public static Conversation createSingleConversation(String userName, String appKey) {
        return JMessageClient.conversation(ConversationType.single, userName, UserInfo.of(userName));
    }

    /** The conversation of the group, made if there is none; null if there is no such group. */
    public static Conversation createGroupConversation(long groupId) {
        GroupInfo group = JMessageClient.group(groupId);
        return group == null ? null : JMessageClient.conversation(ConversationType.group, String.valueOf(groupId), group);
    }

    public ConversationType getType() {
        return mType;
    }

    /** The user name, the group id or the chat room id. */
    public String getTargetId() {
        return mTargetId;
    }

    /** UserInfo (single), GroupInfo (group); null for a chat room. */
    public Object getTargetInfo() {
        return mTargetInfo;
    }

    public String getTitle() {
        if (mTargetInfo instanceof UserInfo) return ((UserInfo) mTargetInfo).getUserName();
        if (mTargetInfo instanceof GroupInfo) return ((GroupInfo) mTargetInfo).getGroupName();
        return mTargetId;
    }

    public List<Message> getAllMessage() {
        return new ArrayList<>(mMessages);
    }

    public Message getLatestMessage() {
        return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
    }

    /** When the latest message was made, or the conversation if it has none. */
    public long getLastMsgDate() {
        Message latest = getLatestMessage();
        return latest == null ? mCreated : latest.getCreateTime();
    }

    public int getUnReadMsgCnt() {
        return mUnread;
    }

    public void resetUnreadCount() {
        mUnread = 0;
    }

    /** A text message from the user, stored here; JMessageClient.sendMessage sends it. */
    public Message createSendTextMessage(String text) {
        Message message = new Message(this, new TextContent(text), JMessageClient.getMyInfo());
        mMessages.add(message);
        return message;
    }

    /** Stores a message that came to this conversation, counted unread. The stand-in's own. */
    public Message receive(MessageContent content, UserInfo from) {
        Message message = new Message(this, content, from);
        mMessages.add(message);
        mUnread++;
        return message;
    }
}

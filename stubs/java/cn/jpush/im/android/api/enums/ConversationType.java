package cn.jpush.im.android.api.enums;

/**
 * Stand-in for JMessage (cn.jpush.im): the kinds of conversation.
 */
public enum ConversationType {
    single, group, chatroom
}

package cn.jpush.im.android.api.enums;

/**
 * Stand-in for JMessage (cn.jpush.im): the kinds of conversation the app names (a group chat, a
 * chat room).
 */
public enum ConversationType {
    group, chatroom
}

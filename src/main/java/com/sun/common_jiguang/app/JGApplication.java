package com.sun.common_jiguang.app;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.model.Conversation;

/**
 * What the instant-message screens share: the groups whose messages mention the user or all
 * (by group id), and a conversation to take off the conversation list when it shows again.
 */
public class JGApplication {
    public static Map<Long, Boolean> isAtMe = new HashMap<>();
    public static Map<Long, Boolean> isAtall = new HashMap<>();
    public static Conversation delConversation;
}

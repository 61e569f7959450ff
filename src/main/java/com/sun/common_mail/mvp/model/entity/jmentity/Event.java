package com.sun.common_mail.mvp.model.entity.jmentity;

import cn.jpush.im.android.api.model.Conversation;

/**
 * Posted on the app's EventBus by the chat screen for the conversation list: a conversation was
 * made or deleted, or the text left unsent in it (draft; empty when there is none).
 */
public class Event {
    private final EventType type;
    private final Conversation conversation;
    private final String draft;

    public Event(EventType type, Conversation conversation, String draft) {
        this.type = type;
        this.conversation = conversation;
        this.draft = draft;
    }

    public EventType getType() {
        return type;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public String getDraft() {
        return draft;
    }
}

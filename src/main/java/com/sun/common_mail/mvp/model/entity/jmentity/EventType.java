package com.sun.common_mail.mvp.model.entity.jmentity;

/**
 * What an Event tells the conversation list.
 */
public enum EventType {
    createConversation,
    deleteConversation,
    draft
}

package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Conversation;

/**
 * Stand-in for JMessage (cn.jpush.im): a message of the conversation was taken back. Nothing on this device sends it.
 */
public class MessageRetractEvent {
    private final Conversation mConversation;

    public MessageRetractEvent(Conversation conversation) {
        mConversation = conversation;
    }

    public Conversation getConversation() {
        return mConversation;
    }
}

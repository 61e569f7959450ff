package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Conversation;

/**
 * Stand-in for JMessage (cn.jpush.im): messages that came while the user was offline were received. Nothing on this device sends it.
 */
public class OfflineMessageEvent {
    private final Conversation mConversation;

    public OfflineMessageEvent(Conversation conversation) {
        mConversation = conversation;
    }

    public Conversation getConversation() {
        return mConversation;
    }
}

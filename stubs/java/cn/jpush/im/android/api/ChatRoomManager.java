package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

/**
 * Stand-in for JMessage (cn.jpush.im): chat rooms. Entering one gives its conversation, held in
 * the process while the user is in the room; leaving forgets it and its messages.
 */
public final class ChatRoomManager {
    private ChatRoomManager() {
    }

    public static void enterChatRoom(long roomId, RequestCallback<Conversation> callback) {
        Conversation room = JMessageClient.conversation(ConversationType.chatroom, String.valueOf(roomId), null);
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, "", room));
    }

    public static void leaveChatRoom(long roomId, BasicCallback callback) {
        JMessageClient.forget(JMessageClient.find(ConversationType.chatroom, String.valueOf(roomId)));
        JMessageClient.answer(callback, 0, "");
    }
}

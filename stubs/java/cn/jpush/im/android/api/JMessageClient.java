package cn.jpush.im.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/**
 * Stand-in for JMessage (cn.jpush.im), an IM service that can't be had here: it holds its state
 * in the process, as on a single user's device with no other party online. A login with a user
 * name and a password succeeds and is kept on the device (the app's SharedPreferences) until
 * logout: init restores it at the next start, as the service does. Conversations (single, group,
 * chat room), their messages, groups and users are kept here; a message the user sends is stored
 * in its conversation. Sending and
 * creating a group fail (871300) while no user is logged in. Answers come on the main thread, as
 * the service's do. Events go to the objects registered with
 * registerEventReceiver, as the service delivers them: to their public onEvent(X) methods on a
 * background thread and to onEventMainThread(X) on the main thread. A new group gets, as the
 * service sends it, a notice message from the group (a MessageEvent).
 */
public final class JMessageClient {
    static final int NOT_LOGGED_IN = 871300;
    private static String sUserName;
    private static SharedPreferences sDevice;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService EVENTS = Executors.newSingleThreadExecutor();
    private static final List<Object> RECEIVERS = new CopyOnWriteArrayList<>();
    private static final List<Conversation> CONVERSATIONS = new CopyOnWriteArrayList<>();
    private static final Map<Long, GroupInfo> GROUPS = new ConcurrentHashMap<>();
    private static long sNextGroupId = 10000;

    private JMessageClient() {
    }

    public static void init(Context context) {
        sDevice = context.getSharedPreferences("jmessage", Context.MODE_PRIVATE);
        sUserName = sDevice.getString("user", null);
    }

    public static void login(String userName, String password, BasicCallback callback) {
        boolean ok = !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password);
        if (ok) remember(userName);
        answer(callback, ok ? 0 : 801003, ok ? "login success" : "user not exist");
    }

    /** The user logged in, or null. */
    public static UserInfo getMyInfo() {
        return sUserName == null ? null : UserInfo.of(sUserName);
    }

    public static void logout() {
        remember(null);
    }

    private static void remember(String userName) {
        sUserName = userName;
        sDevice.edit().putString("user", userName).apply();
    }

    public static void registerEventReceiver(Object receiver) {
        if (!RECEIVERS.contains(receiver)) RECEIVERS.add(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        RECEIVERS.remove(receiver);
    }

    /** The single and group conversations, the latest first (chat rooms are not listed). */
    public static List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        for (Conversation c : CONVERSATIONS) if (c.getType() != ConversationType.chatroom) list.add(c);
        Collections.sort(list, (a, b) -> Long.compare(b.getLastMsgDate(), a.getLastMsgDate()));
        return list;
    }

    /** The app key is taken and not looked at: the stand-in serves one app. */
    public static Conversation getSingleConversation(String userName, String appKey) {
        return find(ConversationType.single, userName);
    }

    public static Conversation getGroupConversation(long groupId) {
        return find(ConversationType.group, String.valueOf(groupId));
    }

    public static boolean deleteSingleConversation(String userName, String appKey) {
        return CONVERSATIONS.remove(getSingleConversation(userName, appKey));
    }

    public static boolean deleteGroupConversation(long groupId) {
        return CONVERSATIONS.remove(getGroupConversation(groupId));
    }

    public static int getAllUnReadMsgCount() {
        int count = 0;
        for (Conversation c : CONVERSATIONS) count += c.getUnReadMsgCnt();
        return count;
    }

    /**
     * Sends a message made by its conversation (stored there already) and tells its sender; it
     * fails, as the service's calls do, while no user is logged in.
     */
    public static void sendMessage(Message message) {
        message.sent(sUserName != null ? 0 : NOT_LOGGED_IN);
    }

    /** Creates a group owned by the user; its id comes to the callback, then the group's notice. */
    public static void createGroup(String name, String desc, CreateGroupCallback callback) {
        if (sUserName == null) {
            MAIN.post(() -> callback.gotResult(NOT_LOGGED_IN, "user not logged in", 0));
            return;
        }
        long id = sNextGroupId++;
        GroupInfo group = new GroupInfo(id, name);
        GROUPS.put(id, group);
        group.getGroupMembers().add(getMyInfo());
        MAIN.post(() -> callback.gotResult(0, "", id));
        Conversation conversation = Conversation.createGroupConversation(id);
        Message notice = conversation.receive(new EventNotificationContent(
                sUserName + " 创建了群组 " + name), getMyInfo());
        post(new MessageEvent(notice));
    }

    public static void addGroupMembers(long groupId, List<String> userNames, BasicCallback callback) {
        GroupInfo group = GROUPS.get(groupId);
        if (group != null) {
            for (String name : userNames) {
                if (!group.getGroupMembers().contains(UserInfo.of(name))) group.getGroupMembers().add(UserInfo.of(name));
            }
        }
        answer(callback, group != null ? 0 : 898002, group != null ? "" : "group not exist");
    }

    // The stand-in's own, for its model classes.

    /** The group of the id, or null. */
    public static GroupInfo group(long groupId) {
        return GROUPS.get(groupId);
    }

    /** The conversation of the kind with the target, made and kept if there is none yet. */
    public static Conversation conversation(ConversationType type, String targetId, Object targetInfo) {
        Conversation c = find(type, targetId);
        if (c == null) {
            c = new Conversation(type, targetId, targetInfo);
            CONVERSATIONS.add(c);
        }
        return c;
    }

    static void forget(Conversation conversation) {
        CONVERSATIONS.remove(conversation);
    }

    static Conversation find(ConversationType type, String targetId) {
        for (Conversation c : CONVERSATIONS) {
            if (c.getType() == type && c.getTargetId().equals(targetId)) return c;
        }
        return null;
    }

    public static void answer(BasicCallback callback, int status, String desc) {
        if (callback != null) MAIN.post(() -> callback.gotResult(status, desc));
    }

    /**
     * Delivers the event to each receiver's onEvent (background) and onEventMainThread (main); the
     * way in for what the service sends from other users (e.g. a MessageEvent of a received message).
     */
    public static void post(Object event) {
        for (Object receiver : RECEIVERS) {
            for (Method m : receiver.getClass().getMethods()) {
                if (m.getParameterTypes().length != 1 || !m.getParameterTypes()[0].isInstance(event)) continue;
                if (m.getName().equals("onEvent")) EVENTS.execute(() -> call(m, receiver, event));
                if (m.getName().equals("onEventMainThread")) MAIN.post(() -> call(m, receiver, event));
            }
        }
    }

    private static void call(Method m, Object receiver, Object event) {
        try {
            m.invoke(receiver, event);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}

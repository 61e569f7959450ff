/*
 * Tests the mail tab of the main screen: the conversation list, chats opened from it or from
 * contacts, group creation and a live-camera chat room. mailTab and liveChatRoom go through
 * signedIn. signedIn logs in on the login screen, simulates a process restart with restarted,
 * relaunches into MainActivity and leaves it in main. Incoming IM messages are injected with
 * receive. Screens are read as flat text with texts and rows, which the assertions match by
 * prefix, suffix or equality. chat builds chat screens from the started intent and returns their
 * controller, so a test can destroy a chat and watch the list update.
 */
package com.sun.common_mail;

import static com.valvivo.parent.AppTests.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import apphost.AppRunner;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sun.common_login.mvp.ui.activity.LoginActivity;
import com.sun.common_mail.mvp.ui.activity.ChatActivity;
import com.sun.common_mail.mvp.ui.activity.CreateGroupsActivity;
import com.sun.common_mail.mvp.ui.activity.ParentMailListActivity;
import com.sun.common_mail.mvp.ui.activity.SelectCreateGroupTypeActivity;
import com.sun.component.commonsdk.constant.Constant;
import com.sun.component.commonsdk.utils.SPUtils;
import com.valvivo.parent.app.AppLifecyclesImpl;
import com.valvivo.parent.mvp.ui.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.yczbj.ycvideoplayerlib.player.VideoPlayer;

/** The mail tab. The IM stand-in keeps its state through the run: each test talks to its own users. */
@RunWith(AppRunner.class)
public class MailTest {
    /**
     * Set by signedIn; the tests and mailTab read it afterwards.
     */
    private MainActivity main;

    /** The mail tab of the main screen of a returning parent (signedIn). */
    private ListView mailTab() {
        signedIn();
        click(main, R.id.news_rb);
        // The conversation list is not attached until the tab's content has been shown, so the
        // helper waits for it.
        waitUntil(() -> main.findViewById(R.id.conv_list_view) != null);
        return main.findViewById(R.id.conv_list_view);
    }

    /**
     * A parent who logged in on the login screen at an earlier start (the device knew children),
     * on the main screen of the app started again in a new process, once the home tab has chosen
     * the first child.
     */
    private void signedIn() {
        LoginActivity login = (LoginActivity) startApp();
        SPUtils.getInstance().put("haschildern", true);
        // Password login as in the login tests, with the flag set so that it leads to MainActivity
        // rather than admission.
        click(login, R.id.type_login2);
        type(login, R.id.accout_et2, "13800000001");
        type(login, R.id.password_et2, "123456");
        click(login, R.id.login_img);
        // The started intent is only checked, not opened; the MainActivity the test uses comes
        // from the relaunch after restarted.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        restarted();
        // The stored login now takes the launcher straight to MainActivity.
        main = (MainActivity) startApp();
        waitUntil(() -> "1".equals(SPUtils.getInstance().getString("c_id")));
    }

    /** The app started again in a new process: the IM's memory is gone, the device keeps its files. */
    private static void restarted() {
        try {
            // Clears JMessageClient's static sUserName through reflection, as a new process would
            // start without it; setAccessible is needed to write it.
            java.lang.reflect.Field user = JMessageClient.class.getDeclaredField("sUserName");
            user.setAccessible(true);
            user.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test at once instead of leaving the
            // previous IM user in place.
            throw new AssertionError(e);
        }
        // Re-runs the app's startup hook on the same Application, so initialization happens again
        // as it would in a new process.
        new AppLifecyclesImpl().onCreate(RuntimeEnvironment.getApplication());
    }

    /** A text of the user comes, as the IM delivers it. */
    private static void receive(String user, String text) {
        // A single conversation with the sender as target; the message it receives carries that
        // user as sender.
        Conversation conv = Conversation.createSingleConversation(user, null);
        // Posting the MessageEvent delivers it to the app's subscribers as an arriving IM message
        // would, so list and chat screens update.
        JMessageClient.post(new MessageEvent(conv.receive(new TextContent(text), UserInfo.of(user))));
    }

    /** The texts of the views under the view, " " between them. */
    private static String texts(View view) {
        // A TextView, including buttons and edit fields, adds its text plus a space only when it
        // is itself VISIBLE; the parents' visibility is not checked. A view that is neither a
        // TextView nor a ViewGroup adds nothing.
        if (view instanceof TextView) return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() + " " : "";
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup) {
            // Depth-first over the children in order, so a row with name A above message B yields
            // "A B ".
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }

    /** The rows shown, " | " between them. */
    private static String rows(ViewGroup list) {
        StringBuilder s = new StringBuilder();
        // Each attached child, trimmed, is followed by " | ": rows "A B" and "C" give "A B | C |
        // ", and an empty list gives "". Only rows the list has laid out count.
        for (int i = 0; i < list.getChildCount(); i++) s.append(texts(list.getChildAt(i)).trim()).append(" | ");
        return s.toString();
    }

    /** The chat screen started, opened; its controller lets the test leave it. */
    private static ActivityController<ChatActivity> chat() {
        // Consumes the next started intent; the assertion fails if another screen was started in
        // between.
        Intent intent = nextStarted();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        // setup takes the chat through create, start, resume and visible. The caller ends it later
        // with pause, stop and destroy on the returned controller.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup();
    }

    private static void send(ChatActivity chat, String text) {
        // The sent text then appears as a row with the signed-in number 13800000001 as sender.
        type(chat, R.id.et_input, text);
        click(chat, R.id.btn_send);
    }

    @Test
    public void conversationListFollowsMessagesAndDeletes() {
        ListView list = mailTab();
        receive("13700000001", "你好, 我是新来的家长");
        // The new conversation shows sender and last text at the top, so it is row 0 for the
        // checks below.
        waitUntil(() -> rows(list).startsWith("13700000001 你好, 我是新来的家长 "));
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.unread_num)).getText().toString());
        // The tab's total is compared with the client's own count rather than a fixed number,
        // because IM state kept from other tests may add to it.
        assertEquals("未读消息 " + JMessageClient.getAllUnReadMsgCount(), ((TextView) main.findViewById(R.id.unread_tv)).getText().toString());

        // The long press is fired through the list's listener on row 0; the dialog it opens is
        // then the latest one.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Runs pending looper work so the dialog's list has child views before item 0 is clicked.
        idle();
        // Item 0 of the dialog deletes the conversation, as the checks that follow show.
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(0), 0, 0);
        waitUntil(() -> !rows(list).contains("13700000001"));
        // The conversation is removed from the IM client itself, not just from the list.
        assertNull(JMessageClient.getSingleConversation("13700000001", null));
    }

    @Test
    public void chatFromTheList() {
        ListView list = mailTab();
        receive("13900000001", "明天请带水杯");
        waitUntil(() -> rows(list).startsWith("13900000001 明天请带水杯"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        ActivityController<ChatActivity> screen = chat();
        ChatActivity chat = screen.get();
        RecyclerView messages = chat.findViewById(R.id.rv_msg);
        // Opening the chat loads the conversation's history, so the received text appears as the
        // last row.
        waitUntil(() -> rows(messages).endsWith("13900000001 明天请带水杯 | "));
        receive("13900000001", "还有午睡被");
        waitUntil(() -> rows(messages).endsWith("13900000001 明天请带水杯 | 13900000001 还有午睡被 | "));
        // While the chat is open, the second message is marked read as it arrives, so the unread
        // count stays 0.
        assertEquals(0, JMessageClient.getSingleConversation("13900000001", null).getUnReadMsgCnt());
        send(chat, "好的, 谢谢老师");
        waitUntil(() -> rows(messages).endsWith("13900000001 还有午睡被 | 13800000001 好的, 谢谢老师 | "));
        assertEquals("", ((TextView) chat.findViewById(R.id.et_input)).getText().toString());
        // Destroying the chat brings the list back, now showing the reply as the conversation's
        // last message.
        screen.pause().stop().destroy();
        waitUntil(() -> rows(list).startsWith("13900000001 好的, 谢谢老师"));
    }

    @Test
    public void contactsOpenAChat() {
        ListView list = mailTab();
        // The contact screens are opened from main while other screens are already started; the
        // tab's buttons stay clickable in the test.
        click(main, R.id.parent_contacts);
        ParentMailListActivity parents = follow(ParentMailListActivity.class);
        assertEquals("家长通讯录", ((TextView) parents.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView parentRows = parents.findViewById(R.id.rv_list);
        // A class header row, then the one parent contact row with its two actions.
        waitUntil(() -> rows(parentRows).equals("大一班 | 赵敏 李小明妈妈 电话 聊天 | "));

        click(main, R.id.teacher_contacts);
        // Teacher contacts reuse ParentMailListActivity with other data.
        ParentMailListActivity teachers = follow(ParentMailListActivity.class);
        RecyclerView rows = teachers.findViewById(R.id.rv_list);
        waitUntil(() -> rows(rows).startsWith("大一班 | 王老师 13900000001 电话 聊天 | "));
        assertTrue(rows(rows).contains(" | 中二班 | 陈老师 13900000002 电话 聊天 | "));
        View chen = null;
        // Finds the row whose text starts with the teacher's name; class header rows come in
        // between, so a position cannot be assumed.
        for (int i = 0; i < rows.getChildCount(); i++) if (texts(rows.getChildAt(i)).startsWith("陈老师")) chen = rows.getChildAt(i);
        // a teacher's own avatar (purple), not the placeholder (grey)
        ImageView head = chen.findViewById(R.id.head_img);
        // Samples the pixel at the drawable's centre; a 64-pixel-wide image, for example, is read
        // at x 32. The wait covers the asynchronous load replacing the placeholder.
        waitUntil(() -> head.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) head.getDrawable()).getBitmap()
                .getPixel(head.getDrawable().getIntrinsicWidth() / 2, head.getDrawable().getIntrinsicHeight() / 2) == 0xff9c27b0);

        // iv_img2 is the row's chat action; it opens a ChatActivity titled with the teacher's
        // name.
        chen.findViewById(R.id.iv_img2).performClick();
        ChatActivity chat = chat().get();
        assertEquals("陈老师", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        // Opening the chat creates the conversation, which then shows first in the mail list.
        waitUntil(() -> rows(list).startsWith("13900000002 "));
    }

    @Test
    public void contactsOfAnEndedSession() {
        mailTab();
        // Overwrites the stored session token before the contacts request is made, which then ends
        // in the expired-session toast.
        SPUtils.getInstance().put("token", "ended");
        click(main, R.id.teacher_contacts);
        follow(ParentMailListActivity.class);
        expectToast("登录已过期, 请重新登录");
    }

    @Test
    public void groupOfChosenParents() {
        ListView list = mailTab();
        click(main, R.id.create_group);
        SelectCreateGroupTypeActivity select = follow(SelectCreateGroupTypeActivity.class);
        type(select, R.id.et_group_name, "大一班家长群");
        click(select, R.id.parents_group);
        // parents_group leads to a list of parents to choose from, grouped under class headers.
        CreateGroupsActivity create = follow(CreateGroupsActivity.class);
        RecyclerView rows = create.findViewById(R.id.rv_list);
        waitUntil(() -> rows(rows).equals("大一班 | 赵敏 李小明妈妈 | "));
        // Row 0 is the class header and row 1 is the only parent; a tap selects it.
        rows.getChildAt(1).performClick();
        waitUntil(() -> rows.getChildAt(1).findViewById(R.id.checked_img).isSelected());
        // tv_right creates the group with the typed name and the chosen parent, then starts its
        // chat.
        click(create, R.id.tv_right);

        ActivityController<ChatActivity> screen = chat();
        ChatActivity chat = screen.get();
        assertEquals("大一班家长群", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView messages = chat.findViewById(R.id.rv_msg);
        // At first the only row is the group-creation event.
        waitUntil(() -> rows(messages).equals("13800000001 创建了群组 大一班家长群 | "));
        send(chat, "欢迎各位家长");
        waitUntil(() -> rows(messages).endsWith(" | 13800000001 欢迎各位家长 | "));
        // The chat intent's groupId extra identifies the created group; 0 is used if it is absent.
        GroupInfo group = (GroupInfo) JMessageClient.getGroupConversation(
                chat.getIntent().getLongExtra("groupId", 0)).getTargetInfo();
        // The members are the creator 13800000001 and the chosen parent's account 13800000002, in
        // that order.
        assertEquals("[13800000001, 13800000002]", group.getGroupMembers().stream().map(UserInfo::getUserName)
                .collect(java.util.stream.Collectors.toList()).toString());
        screen.pause().stop().destroy();
        waitUntil(() -> rows(list).startsWith("大一班家长群 欢迎各位家长"));
    }

    /** The chat room of a live camera, opened with the extras JuvenileVisionActivity sends. */
    @Test
    public void liveChatRoom() {
        signedIn();
        // Opens the chat through the router path and extras rather than a list click.
        ARouter.getInstance().build("/mail/ChatActivity")
                .withString(Constant.IMGURL, "rtmp://live.example/class1")
                .withLong(Constant.CHATROOMID, 3001L)
                .withString("name", "大一班教室")
                .withString(Constant.CHATROOMNAME, "视频详情")
                .withSerializable("conversationType", ConversationType.chatroom)
                .navigation();
        ActivityController<ChatActivity> screen = chat();
        ChatActivity chat = screen.get();
        VideoPlayer player = chat.findViewById(R.id.video_player);
        assertEquals("rtmp://live.example/class1", player.getUrl());
        assertTrue(player.isPlaying());
        assertEquals("视频详情", ((TextView) chat.findViewById(R.id.room_name)).getText().toString());
        // The title is filled in later than room_name, hence the wait.
        waitUntil(() -> "大一班教室".equals(((TextView) chat.findViewById(R.id.tv_title)).getText().toString()));
        send(chat, "宝宝在搭积木");
        RecyclerView messages = chat.findViewById(R.id.rv_msg);
        // The new room shows only the sent message.
        waitUntil(() -> rows(messages).equals("13800000001 宝宝在搭积木 | "));
        screen.pause().stop().destroy();
        // Destroying the chat also stops the player.
        assertFalse(player.isPlaying());
    }
}

/*
 * Drives the app under AppRunner from the home tab into the class feed, a post's detail page and
 * the live camera list, checking rows, toasts and counts. home() and feed() are static so that
 * other tests, such as the task tests, can start from the same screens. Every list is waited on
 * until it reaches its expected size before any row is read.
 */
package com.sun.common_home;

import static com.valvivo.parent.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import apphost.AppRunner;
import com.sun.common_home.mvp.ui.activity.HomeInteractionActivity;
import com.sun.common_home.mvp.ui.activity.HomeInteractionDetailsActivity;
import com.sun.common_home.mvp.ui.activity.JuvenileVisionActivity;
import com.sun.common_mail.mvp.ui.activity.ChatActivity;
import com.sun.component.commonsdk.constant.Constant;
import com.sun.component.commonsdk.utils.SPUtils;
import com.valvivo.parent.mvp.ui.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The home tab's interaction feed, a post's detail and the live cameras. */
@RunWith(AppRunner.class)
public class FeedTest {
    /** The home tab, its first child chosen as the tab stores it (/childlist), the parent's info loaded. */
    static MainActivity home() {
        MainActivity main = HomeTest.home();
        // On top of HomeTest.home(), this also waits for the parent's info to be stored in
        // SPUtils, so that screens opened from here can find it.
        waitUntil(() -> SPUtils.getInstance().getParentInfo() != null);
        return main;
    }

    /** The feed (家园互动) opened from the home tab, its rows loaded. */
    public static RecyclerView feed() {
        click(home(), R.id.homeInteractive);
        RecyclerView list = follow(HomeInteractionActivity.class).findViewById(R.id.arms_list);
        // The feed counts as ready only when it shows exactly three rows, and the test reads rows
        // 0 and 2 by position.
        waitUntil(() -> rows(list).size() == 3);
        return list;
    }

    @Test
    public void feedOfTheClassWithALike() {
        RecyclerView list = feed();
        assertEquals("认识春天", text(row(list, 0), R.id.title));
        assertEquals("满意", text(row(list, 0), R.id.performance_tv));
        assertEquals("彩色积木", text(row(list, 2), R.id.title));
        assertEquals("1", text(row(list, 0), R.id.dz_tv));
        // Before the tap, the first post shows one like and is not selected. The tap must raise
        // the count to 2 and mark it selected.
        assertFalse(row(list, 0).findViewById(R.id.dz_tv).isSelected());
        row(list, 0).findViewById(R.id.dz_tv).performClick();
        expectToast("点赞成功");
        waitUntil(() -> text(row(list, 0), R.id.dz_tv).equals("2"));
        assertTrue(row(list, 0).findViewById(R.id.dz_tv).isSelected());
        // After the like, the likers' line holds two names: the one that was there before and the
        // new one.
        assertEquals("♥ 赵敏，李华", text(row(list, 0), R.id.favortListTv));
        // a like given again is taken back
        row(list, 0).findViewById(R.id.dz_tv).performClick();
        expectToast("已取消点赞");
        waitUntil(() -> text(row(list, 0), R.id.dz_tv).equals("1"));
    }

    @Test
    public void postDetailWithLikeCommentAndReply() {
        row(feed(), 0).performClick();
        HomeInteractionDetailsActivity post = follow(HomeInteractionDetailsActivity.class);
        RecyclerView comments = post.findViewById(R.id.rv_list2);
        // The post starts with a single comment, and row 0 here is the comment that is replied to
        // further down.
        waitUntil(() -> rows(comments).size() == 1);
        assertEquals("课程名称：认识春天", text(post, R.id.title_tv));
        assertEquals("大一班", text(post, R.id.class_name));
        click(post, R.id.dz_tv);
        expectToast("点赞成功");
        waitUntil(() -> text(post, R.id.dz_tv).equals("2"));
        // The comment box is opened and published empty first, which must be refused with a toast
        // before any comment is sent.
        click(post, R.id.pl_tv);
        click(post, R.id.publish);
        expectToast("请输入内容！");
        type(post, R.id.content_et, "谢谢老师");
        click(post, R.id.publish);
        expectToast("评论成功");
        waitUntil(() -> rows(comments).size() == 2);
        assertEquals("谢谢老师", text(row(comments, 1), R.id.content));
        // Tapping an existing comment makes the next publish a reply, so the top-level count stays
        // at 2. The reply lands in that comment's nested list, read as replier, 回复:, author, then
        // text.
        row(comments, 0).performClick();
        type(post, R.id.content_et, "是呀");
        click(post, R.id.publish);
        expectToast("回复成功");
        waitUntil(() -> rows(row(comments, 0).findViewById(R.id.rv_list)).size() == 1);
        assertEquals("李华 回复:赵敏 是呀", text(row(row(comments, 0).findViewById(R.id.rv_list), 0), R.id.name));
    }

    @Test
    public void liveCameraOpensTheChatWithItsStream() {
        click(home(), R.id.juvenile);
        RecyclerView list = follow(JuvenileVisionActivity.class).findViewById(R.id.arms_list);
        waitUntil(() -> rows(list).size() == 2);
        assertEquals("直播中", text(row(list, 0), R.id.status_tv));
        assertEquals("未直播", text(row(list, 1), R.id.status_tv));
        row(list, 1).performClick();
        // Row 1 is not live, so once pending work has run, no activity may have started.
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        row(list, 0).performClick();
        // The live row opens the chat screen and passes it the stream address, the chat room id as
        // a long, and the camera's name as extras.
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("rtmp://live.example/kg/c01", chat.getStringExtra(Constant.IMGURL));
        assertEquals(20001L, chat.getLongExtra("chatRoomId", 0));
        assertEquals("大一班教室", chat.getStringExtra("name"));
    }
}

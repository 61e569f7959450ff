/*
 * Drives the parent-child task screens under AppRunner, starting from FeedTest.home(): the three
 * tabs and their paging, a finished task's records with likes, comments and a reply, and handing
 * in a record with text and a picture. tab() opens the task screen and returns one tab's list.
 * pickPhoto() answers the picker tile's intent with a freshly written PNG file.
 */
package com.sun.common_home;

import static com.sun.common_home.FeedTest.*;
import static com.valvivo.parent.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import apphost.AppRunner;
import com.google.android.material.tabs.TabLayout;
import com.sun.common_home.mvp.ui.activity.ParentChildTaskActivity;
import com.sun.common_home.mvp.ui.activity.ReleaseTaskActivity;
import com.sun.common_home.mvp.ui.activity.TaskDetailsActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Parent-child tasks: the three tabs, a task's records with likes and comments, handing in my task. */
@RunWith(AppRunner.class)
public class TaskTest {
    /** The list of the tab (0 进行中, 1 已完成, 2 已结束) of 亲子任务, opened from the home tab. */
    private static RecyclerView tab(int index) {
        click(home(), R.id.parentChildTask);
        return tab(follow(ParentChildTaskActivity.class), index);
    }

    /**
     * Selects the tab and lets pending work run so that the page's fragment has its view. The
     * adapter is then asked for the fragment at that position, and requireView() throws if no view
     * was created.
     */
    private static RecyclerView tab(ParentChildTaskActivity tasks, int index) {
        ((TabLayout) tasks.findViewById(R.id.tablayout)).getTabAt(index).select();
        idle();
        ViewPager pager = tasks.findViewById(R.id.viewPager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).requireView().findViewById(R.id.arms_list);
    }

    @Test
    public void threeTabsWithPaging() {
        click(home(), R.id.parentChildTask);
        ParentChildTaskActivity tasks = follow(ParentChildTaskActivity.class);
        RecyclerView underway = tab(tasks, 0);
        waitUntil(() -> rows(underway).size() == 2);
        assertEquals("一起种绿豆", text(row(underway, 0), R.id.title));
        RecyclerView done = tab(tasks, 1);
        waitUntil(() -> rows(done).size() == 1);
        // Finished tasks are titled by a dotted date.
        assertEquals("2024.05.01", text(row(done, 0), R.id.title));
        RecyclerView ended = tab(tasks, 2);
        waitUntil(() -> rows(ended).size() == 10);
        // The ended tab shows a first page of ten rows. Only row 9, the last of them, is asked for
        // before the wait expects 12, which is two more from the next page.
        assertEquals("已完成1/1", text(row(ended, 0), R.id.content));
        row(ended, 9);
        waitUntil(() -> rows(ended).size() == 12);
    }

    @Test
    public void doneTaskWithLikesCommentsAndAReply() {
        RecyclerView done = tab(1);
        waitUntil(() -> rows(done).size() == 1);
        row(done, 0).performClick();
        TaskDetailsActivity detail = follow(TaskDetailsActivity.class);
        RecyclerView list = detail.findViewById(R.id.arms_list);
        // The finished task has one record, which shows its time as month-day and one liker before
        // the like below raises the count to 2.
        waitUntil(() -> rows(list).size() == 1);
        assertEquals("05-01", text(row(list, 0), R.id.time));
        assertEquals("♥ 赵敏", text(row(list, 0), R.id.favortListTv));
        row(list, 0).findViewById(R.id.dianzan).performClick();
        expectToast("点赞成功");
        waitUntil(() -> text(row(list, 0), R.id.dianzan).equals("2"));
        // Sending from an empty box is refused with a toast. The real comment then takes the
        // record's comments from 1 to 2.
        row(list, 0).findViewById(R.id.pl_tv).performClick();
        click(detail, R.id.sendTv);
        expectToast("请输入评论内容");
        type(detail, R.id.circleEt, "谢谢大家");
        click(detail, R.id.sendTv);
        expectToast("评论成功");
        waitUntil(() -> rows(row(list, 0).findViewById(R.id.rv_list2)).size() == 2);
        // on my own record a comment is answered by tapping it
        row(row(list, 0).findViewById(R.id.rv_list2), 0).performClick();
        type(detail, R.id.circleEt, "下次做小猫");
        click(detail, R.id.sendTv);
        expectToast("回复成功");
        // The reply counts with the comments, taking the record's count to 3.
        waitUntil(() -> text(row(list, 0), R.id.pl_tv).equals("3"));
        RecyclerView comments = row(list, 0).findViewById(R.id.rv_list2);
        ((ViewGroup) row(comments, 2)).getChildAt(0).performClick(); // 查看全部回复
        // Once all replies are shown, row 2 is the reply, and its content starts with a colon.
        assertEquals(":下次做小猫", text(row(comments, 2), R.id.content));
    }

    @Test
    public void handInMyTaskWithTextAndPicture() throws Exception {
        RecyclerView underway = tab(0);
        waitUntil(() -> rows(underway).size() == 2);
        row(underway, 0).performClick();
        TaskDetailsActivity detail = follow(TaskDetailsActivity.class);
        click(detail, R.id.publish);
        ReleaseTaskActivity release = follow(ReleaseTaskActivity.class);
        // Submitting with neither text nor picture is refused. Once both are given, submitting
        // finishes the screen and adds my record with one image to the detail list.
        click(release, R.id.tv_right);
        expectToast("请填写完成情况或上传图片");
        type(release, R.id.content_et, "绿豆发芽了");
        pickPhoto(release);
        click(release, R.id.tv_right);
        expectToast("提交成功");
        assertTrue(release.isFinishing());
        RecyclerView list = detail.findViewById(R.id.arms_list);
        waitUntil(() -> rows(list).size() == 1);
        assertEquals("绿豆发芽了", text(row(list, 0), R.id.status));
        assertEquals(1, ((ViewGroup) row(list, 0).findViewById(R.id.multi_img)).getChildCount());
    }

    /** Taps the picker's add tile and hands back a picture from the system picker. */
    private static void pickPhoto(Activity activity) throws Exception {
        // Row 0 of the picker list is the add tile, and tapping it starts the intent that is
        // answered below.
        row(activity.findViewById(R.id.arms_picker), 0).performClick();
        Intent pick = nextStarted();
        File png = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Writes a 40 by 30 bitmap as PNG, for which the quality value of 100 has no effect.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered for the exact intent that was started and carries the file's Uri
        // as its data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }
}

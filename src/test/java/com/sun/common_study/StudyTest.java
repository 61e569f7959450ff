/*
 * Checks the study tab of the main screen and the screens it opens. tab opens the main screen as
 * the seeded parent, switches to the study tab and returns the StudyFragment's view once its pager
 * has an adapter. page selects a pager position and makes its fragment at once, and list waits
 * until that fragment's list holds a given number of rows. Lists load in pages of 10: row scrolls
 * to position 9, which asks for the next page, and the tests then wait for 11 rows.
 */
package com.sun.common_study;

import static com.valvivo.parent.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import apphost.AppRunner;
import com.flyco.tablayout.SlidingTabLayout;
import com.sun.common_study.mvp.ui.activity.HomeSchoolEducationActivity;
import com.sun.common_study.mvp.ui.activity.NewsDetailActivity;
import com.sun.common_study.mvp.ui.fragment.ChildKnowFragment;
import com.sun.common_study.mvp.ui.fragment.StudyFragment;
import com.sun.common_study.mvp.ui.fragment.VideoCFragment;
import com.sun.component.commonsdk.utils.SPUtils;
import com.valvivo.parent.mvp.ui.activity.MainActivity;
import com.valvivo.parent.mvp.ui.activity.VidoDetailsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.yczbj.ycvideoplayerlib.player.VideoPlayer;

/** The study tab: course categories and knowledge types, courses, articles and course details. */
@RunWith(AppRunner.class)
public class StudyTest {
    /** The study tab of the main screen, once its pages are made. */
    private static View tab() {
        MainActivity main = openMain();
        click(main, R.id.co_cultivation_rb);
        // Runs the pending tasks so that the tab switch's fragment is added before the fragments
        // are searched.
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyFragment) {
                ViewPager pager = f.requireView().findViewById(R.id.study_vp);
                waitUntil(() -> pager.getAdapter() != null);
                return f.requireView();
            }
        }
        // Reached only when no StudyFragment was added.
        throw new AssertionError("no study tab");
    }

    /** The fragment of the tab's page. */
    private static Fragment page(View tab, int position) {
        ViewPager pager = tab.findViewById(R.id.study_vp);
        pager.setCurrentItem(position);
        // instantiateItem and finishUpdate are called directly so that the page's fragment is
        // made, and with a fragment pager adapter committed, now rather than at the next layout
        // pass.
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        pager.getAdapter().finishUpdate(pager);
        return f;
    }

    private static RecyclerView list(Fragment page, int count) {
        RecyclerView list = page.requireView().findViewById(R.id.arms_list);
        // Counts the adapter's data, not the rows laid out on screen.
        waitUntil(() -> rows(list).size() == count);
        return list;
    }

    @Test
    public void tabShowsCourseCategoriesThenKnowledgeTypes() {
        View tab = tab();
        SlidingTabLayout tabs = tab.findViewById(R.id.study_tab);
        String[] names = {"科学启蒙", "艺术启蒙", "育儿知识", "安全常识"};
        // The tab titles must match in number and in order.
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) assertEquals(names[i], tabs.getTitleView(i).getText().toString());
        // Page 1, a course category, is a VideoCFragment; page 3, a knowledge type, is a
        // ChildKnowFragment.
        Fragment art = page(tab, 1);
        assertTrue(art instanceof VideoCFragment);
        assertEquals("小小画家", text(row(list(art, 1), 0), R.id.content));
        Fragment safety = page(tab, 3);
        assertTrue(safety instanceof ChildKnowFragment);
        assertEquals("过马路要看红绿灯", text(row(list(safety, 1), 0), R.id.title));
    }

    @Test
    public void publicCoursesByPageOpenTheirDetails() {
        RecyclerView list = list(page(tab(), 0), 10);
        assertEquals("免费", text(row(list, 0), R.id.price));
        assertEquals("￥ 29.9", text(row(list, 1), R.id.price));
        assertEquals("已购买 2", text(row(list, 1), R.id.buyNum));
        // Called only to scroll to the last loaded row, which asks for the next page.
        row(list, 9);
        waitUntil(() -> rows(list).size() == 11);
        assertEquals("科学小实验8", text(row(list, 10), R.id.content));
        // nextStarted only reads the intent, so the details screen is not built; the third course
        // gives id "3" with type "1".
        row(list, 2).performClick();
        Intent details = nextStarted();
        assertEquals(VidoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("id"));
        assertEquals("1", details.getStringExtra("type"));
    }

    @Test
    public void homeSchoolCoursesByPageOpenTheirDetails() {
        tab().findViewById(R.id.home_school_tv).performClick();
        HomeSchoolEducationActivity courses = follow(HomeSchoolEducationActivity.class);
        RecyclerView list = courses.findViewById(R.id.arms_list);
        waitUntil(() -> rows(list).size() == 10);
        row(list, 9);
        waitUntil(() -> rows(list).size() == 11);
        assertEquals("家庭教育第8讲", text(row(list, 10), R.id.content));
        row(list, 1).performClick();
        VidoDetailsActivity details = follow(VidoDetailsActivity.class);
        // Home-school courses open the details with type "2", public courses with "1".
        assertEquals("2", details.getIntent().getStringExtra("type"));
        waitUntil(() -> "亲子沟通".equals(text(details, R.id.title_tv)));
        assertEquals("已购买", text(details, R.id.price_tv));
    }

    @Test
    public void knowledgeByPageOpensAnArticle() {
        RecyclerView list = list(page(tab(), 2), 10);
        assertEquals("育儿知识11", text(row(list, 0), R.id.title));
        // Only the first article of the first page has a cover.
        assertNotNull(row(list, 0).findViewById(R.id.cover));
        assertNull(row(list, 1).findViewById(R.id.cover));
        row(list, 9);
        waitUntil(() -> rows(list).size() == 11);
        row(list, 0).performClick();
        NewsDetailActivity article = follow(NewsDetailActivity.class);
        waitUntil(() -> "育儿知识11".equals(text(article, R.id.title_tv)));
        assertTrue(text(article, R.id.time_tv).startsWith("2026-01-1"));
        WebView body = article.findViewById(R.id.webView);
        // The article body is loaded as data with a base URL, so the check reads the data last
        // passed to the WebView.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("育儿知识第11篇。"));
    }

    @Test
    public void courseDetailsFreeBoughtAndNotWithChaptersAndRelated() {
        row(list(page(tab(), 0), 10), 0).performClick();
        VidoDetailsActivity d = follow(VidoDetailsActivity.class);
        waitUntil(() -> "认识颜色".equals(text(d, R.id.title_tv)));
        assertEquals("免费", text(d, R.id.price_tv));
        assertEquals("120", text(d, R.id.btNum));
        assertTrue(d.findViewById(R.id.img_like).isSelected());
        VideoPlayer player = d.findViewById(R.id.ycPlayer);
        assertTrue(player.getUrl().endsWith("/files/course1.mp4"));
        click(d, R.id.layout2);
        // After layout2 is clicked, the second row of rv_list2 switches the player to the course's
        // second file and starts it.
        row(d.findViewById(R.id.rv_list2), 1).performClick();
        assertTrue(player.getUrl().endsWith("/files/course1-2.mp4"));
        assertTrue(player.isPlaying());
        // related: the category's other courses; 自然探秘 is paid and not bought: its trial
        RecyclerView related = d.findViewById(R.id.rv_list);
        // A related course loads into the same screen; no new activity is started.
        row(related, 1).performClick();
        waitUntil(() -> "自然探秘".equals(text(d, R.id.title_tv)));
        // Switching course stops playback.
        assertFalse(player.isPlaying());
        assertEquals("￥49.9", text(d, R.id.price_tv));
        assertEquals("已购买 0人", text(d, R.id.btNum2));
        assertEquals(View.VISIBLE, d.findViewById(R.id.pay_tv).getVisibility());
        assertTrue(player.getUrl().endsWith("/files/course3-trial.mp4"));
        row(d.findViewById(R.id.rv_list2), 0).performClick();
        // The first row of the unbought paid course leaves the player with an empty URL.
        assertEquals("", player.getUrl());
        // 数字王国: paid, bought by this parent and one more
        row(related, 1).performClick();
        waitUntil(() -> "数字王国".equals(text(d, R.id.title_tv)));
        assertEquals("已购买", text(d, R.id.price_tv));
        assertEquals("已购买 2人", text(d, R.id.btNum2));
        assertEquals(View.GONE, d.findViewById(R.id.pay_tv).getVisibility());
        assertTrue(player.getUrl().endsWith("/files/course2.mp4"));
    }
}

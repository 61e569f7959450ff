/*
 * Drives the main screen's co-cultivation tab under AppRunner, from its history list into record
 * details, a new two-round evaluation, per-category question lists and the submission screen
 * reached by its route. Every test starts with tab(), which opens the main screen, waits until the
 * home tab has stored the baby info, switches tabs and returns the CocultivationFragment's root
 * view. Later steps reach screens through follow with the expected activity class. Rows are read
 * by adapter position, and data loaded in the background is polled with waitUntil. The main field
 * is shared state: tab() sets it, and switching the child on the home tab needs it.
 */
package com.sun.common_cocultivation;

import static com.valvivo.parent.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import apphost.AppRunner;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sun.common_cocultivation.mvp.ui.activity.ApplicationSubmissionActivity;
import com.sun.common_cocultivation.mvp.ui.activity.BasicUnderstandingActivity;
import com.sun.common_cocultivation.mvp.ui.activity.EvaluationActivity;
import com.sun.common_cocultivation.mvp.ui.activity.RecordDetailsActivity;
import com.sun.common_cocultivation.mvp.ui.fragment.CocultivationFragment;
import com.sun.common_home.HomeTest;
import com.sun.component.commonres.widget.RadarData;
import com.sun.component.commonsdk.utils.SPUtils;
import com.valvivo.parent.mvp.ui.activity.MainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(AppRunner.class)
public class CocultivationTest {
    /**
     * Set by each call of tab(). historyListOpensARecord passes it to HomeTest.switchChild, so
     * tab() must run before anything reads it.
     */
    private MainActivity main;

    /** The co-cultivation tab of the main screen, with the home tab's first child as the baby. */
    private View tab() {
        main = openMain();
        // The home tab stores the first child (u_id, then MainPresenter's /userinfo stores babyInfo on
        // BabyInfoEvent).
        waitUntil(() -> SPUtils.getInstance().getBabyInfo() != null);
        // Clears the toasts recorded while the main screen loaded, so later toast checks only
        // match what the co-cultivation screens raise.
        ShadowToast.reset();
        click(main, R.id.evaluation_rb);
        // Runs the pending main-thread work, such as the fragment transaction started by the radio
        // button, before the fragment manager is searched.
        idle();
        // Matches by type among all attached fragments, not by tag or position, and returns the
        // first CocultivationFragment's view.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CocultivationFragment) return f.requireView();
        }
        // Reached only when the radio button did not attach the fragment, so the test fails here
        // rather than with a null view later.
        throw new AssertionError("no co-cultivation tab");
    }

    /** Waits for the list to hold count rows. */
    private static void waitForRows(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        // Polls because the list fills from asynchronous requests. The check is exact, so a list
        // that grows past count keeps waiting until waitUntil gives up.
        waitUntil(() -> rows(list).size() == count);
    }

    /** The view of the row at the adapter position (laid out first). */
    private static View rowView(View root, int listId, int position, int id) {
        View item = row((RecyclerView) root.findViewById(listId), position);
        // An id of 0 selects the row's own root view, as used to tap a whole history row. Any
        // other id is looked up inside that row, and may be null if the row lacks it.
        return id == 0 ? item : item.findViewById(id);
    }

    /** Taps the evaluation's 完成, the list's footer after the questions. */
    private static void done(View page, int questions) {
        ((ViewGroup) rowView(page, R.id.rv_list, questions, 0)).getChildAt(0).performClick();
    }

    /**
     * The cast requires id to name a TextView in the row. Any other view type throws
     * ClassCastException here, not an assertion failure.
     */
    private static String rowText(View root, int listId, int position, int id) {
        return ((TextView) rowView(root, listId, position, id)).getText().toString();
    }

    private static View content(Activity activity) {
        // android.R.id.content is the frame holding an activity's layout, which serves as the
        // search root for screens that follow returns only as activities.
        return activity.findViewById(android.R.id.content);
    }

    /** The record's screen: its results tab and comments tab. */
    private static View[] record(RecordDetailsActivity details, String count) {
        ViewPager pager = details.findViewById(R.id.viewpager);
        // Gets page 0's fragment from the pager's own adapter, so the test reads the same view the
        // pager shows.
        View results = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).requireView();
        // Waits on the results header holding the expected count: "1" for the seeded record and
        // "2" after a new evaluation. This also shows the record has loaded.
        waitUntil(() -> text(results, R.id.sroce_tv).equals("本次测评为第" + count + "次测评"));
        // Selecting page 1 and idling lets the comments fragment get its view before requireView
        // is called on it below.
        pager.setCurrentItem(1);
        idle();
        return new View[] {results, ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).requireView()};
    }

    /**
     * The seeded record opens from the history list. Switching to the second child then empties
     * the list.
     */
    @Test
    public void historyListOpensARecord() {
        View tab = tab();
        assertEquals("李小明", text(tab, R.id.babyName));
        waitForRows(tab, R.id.arms_list, 1);
        assertEquals("55月龄", rowText(tab, R.id.arms_list, 0, R.id.babyName));
        rowView(tab, R.id.arms_list, 0, 0).performClick();
        RecordDetailsActivity details = follow(RecordDetailsActivity.class);
        // Opened from history, the record carries type "1" and its id. A freshly finished
        // evaluation instead opens with type "0" and no id, as the next test checks.
        assertEquals("1", details.getIntent().getStringExtra("id"));
        assertEquals("1", details.getIntent().getStringExtra("type"));
        View results = record(details, "1")[0];
        // Only the prefix of the time text is compared.
        assertTrue(text(results, R.id.time_tv).startsWith("测评时间: 2024-12-2"));
        // the other child, switched on the home tab, has no evaluations yet
        HomeTest.switchChild(main, 1, "李小红");
        // Name and empty list are awaited in one condition, so neither is read before the other
        // has been updated for the switched child.
        waitUntil(() -> "李小红".equals(text(tab, R.id.babyName)) && rows((RecyclerView) tab.findViewById(R.id.arms_list)).isEmpty());
    }

    @Test
    public void fullEvaluationIsScoredAndOpensItsRecord() {
        View tab = tab();
        waitForRows(tab, R.id.arms_list, 1);
        // The tab's right-hand title button starts a new evaluation.
        tab.findViewById(R.id.tv_right).performClick();
        EvaluationActivity evaluation = follow(EvaluationActivity.class);
        View page = content(evaluation);
        // round 1: one question per category at the child's age band (72 months)
        waitForRows(page, R.id.rv_list, 6);
        assertEquals("1、能按先后讲出一天做的事吗？", rowText(page, R.id.rv_list, 0, R.id.title));
        // Row 0 gets the second option and rows 1 to 4 the first. That leaves row 5 unanswered (5
        // of 6), so the first tap on the footer must raise the unfinished toast.
        rowView(page, R.id.rv_list, 0, R.id.rb2).performClick();
        for (int i = 1; i < 5; i++) rowView(page, R.id.rv_list, i, R.id.rb1).performClick();
        // The footer sits at adapter position 6, right after the question rows at positions 0 to
        // 5.
        done(page, 6);
        expectToast("还有题目没有做完");
        rowView(page, R.id.rv_list, 5, R.id.rb1).performClick();
        // isSelected confirms the tap on row 5's first option registered before the footer is
        // tapped again.
        assertTrue(rowView(page, R.id.rv_list, 5, R.id.rb1).isSelected());
        done(page, 6);
        // round 2: only 基本认知 (not all 会) goes on, a band lower
        waitForRows(page, R.id.rv_list, 1);
        // Only the category whose round-one answer used the second option continues, so round two
        // has one row. It comes from a lower age band, for example 72 months, or 6岁, stepping down
        // to 5岁.
        assertEquals("1、能认出圆形、方形和三角形吗？", rowText(page, R.id.rv_list, 0, R.id.title));
        rowView(page, R.id.rv_list, 0, R.id.rb1).performClick();
        done(page, 1);
        expectToast("测评已完成");
        // Finishing the evaluation closes its screen and opens the new record's details.
        assertTrue(evaluation.isFinishing());
        RecordDetailsActivity details = follow(RecordDetailsActivity.class);
        assertEquals("0", details.getIntent().getStringExtra("type"));
        assertNull(details.getIntent().getStringExtra("id"));
        // The header now counts 2: the seeded record plus this one.
        View results = record(details, "2")[0];
        waitForRows(results, R.id.rv_list, 6);
        // Row 0 is the category that went a round lower, so it shows the lower band (5岁). Row 1
        // stays at the child's own band (6岁).
        assertEquals("5岁 0个月", rowText(results, R.id.rv_list, 0, R.id.babyAge));
        assertEquals("6岁 0个月", rowText(results, R.id.rv_list, 1, R.id.babyAge));
        // ReflectionHelpers reads RadarView's private mDataList by name, so renaming that field
        // breaks this check. Indexes follow the category order of the rows.
        List<RadarData> radar = ReflectionHelpers.getField(results.findViewById(R.id.radarView), "mDataList");
        // A delta of 0 makes the comparison exact: category 0 must score 3.0 and category 5 must
        // score 2.0.
        assertEquals(3.0, radar.get(0).getValue(), 0);
        assertEquals(2.0, radar.get(5).getValue(), 0);
        // the tab's history got the new record (EvaluationEvent)
        waitForRows(tab, R.id.arms_list, 2);
        // the questions not all 会 of a category, found by the evaluation's user and time
        rowView(results, R.id.rv_list, 0, R.id.look_tv).performClick();
        // The look link on row 0 lists that category's questions that were not all answered 会.
        // Here that is just the question given the second option in round one.
        View basic = content(follow(BasicUnderstandingActivity.class));
        waitForRows(basic, R.id.rv_list, 1);
        assertEquals("1、能按先后讲出一天做的事吗？", rowText(basic, R.id.rv_list, 0, R.id.title));
    }

    /** The seeded record, opened from the tab's history: its results and comments. */
    private View[] seededRecord() {
        View tab = tab();
        waitForRows(tab, R.id.arms_list, 1);
        rowView(tab, R.id.arms_list, 0, 0).performClick();
        // Opens the first history row and waits until the header reports the first evaluation. It
        // returns the results view and then the comments view.
        return record(follow(RecordDetailsActivity.class), "1");
    }

    @Test
    public void recordShowsCategoriesRadarAndComments() {
        View[] record = seededRecord();
        waitForRows(record[0], R.id.rv_list, 6);
        // Row 0 and row 5 give different categories and age bands, which shows each row carries
        // its own band.
        assertEquals("基本认知", rowText(record[0], R.id.rv_list, 0, R.id.type));
        assertEquals("3岁 0个月", rowText(record[0], R.id.rv_list, 0, R.id.babyAge));
        assertEquals("语言沟通", rowText(record[0], R.id.rv_list, 5, R.id.type));
        assertEquals("4岁 0个月", rowText(record[0], R.id.rv_list, 5, R.id.babyAge));
        List<RadarData> radar = ReflectionHelpers.getField(record[0].findViewById(R.id.radarView), "mDataList");
        // The radar's entries hold both a title and a value. Index 1 is read to show these follow
        // the category list, not the row's position alone.
        assertEquals("自主能力", radar.get(1).getTitle());
        assertEquals(2.0, radar.get(1).getValue(), 0);
        // The comments tab also lists six rows, one per category. Row 3's content is matched only
        // on its prefix.
        waitForRows(record[1], R.id.rv_list, 6);
        assertEquals("社会人格", rowText(record[1], R.id.rv_list, 3, R.id.title));
        assertTrue(rowText(record[1], R.id.rv_list, 3, R.id.content).startsWith("与人交往"));
    }

    @Test
    public void categoryQuestionsShowAnswersAndSolutions() {
        View[] record = seededRecord();
        waitForRows(record[0], R.id.rv_list, 6);
        rowView(record[0], R.id.rv_list, 0, R.id.look_tv).performClick();
        BasicUnderstandingActivity basic = follow(BasicUnderstandingActivity.class);
        // The category screen receives the record's id, "1" for the seeded record, as its "id"
        // extra.
        assertEquals("1", basic.getIntent().getStringExtra("id"));
        View page = content(basic);
        assertEquals("基本认知", text(page, R.id.tv_title));
        waitForRows(page, R.id.rv_list, 1);
        assertEquals("1、能数清10以内的物品吗？", rowText(page, R.id.rv_list, 0, R.id.title));
        assertEquals("B、不会", rowText(page, R.id.rv_list, 0, R.id.options2));
        TextView solution = (TextView) rowView(page, R.id.rv_list, 0, R.id.content);
        // The solution text is cut short and ends with a "...全文" link. The last ClickableSpan in
        // the text is taken as that link.
        assertTrue(solution.getText().toString().endsWith("...全文"));
        ClickableSpan[] spans = ((Spanned) solution.getText()).getSpans(0, solution.length(), ClickableSpan.class);
        spans[spans.length - 1].onClick(solution);
        // Robolectric records popups on the application shadow, so the latest one is the full-text
        // window the link opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertTrue(text(pop.getContentView(), R.id.content_tv).endsWith("慢慢就能数清楚了。"));
        // The cancel view in the popup closes it, which the isShowing check then confirms.
        pop.getContentView().findViewById(R.id.cancle_tv).performClick();
        assertFalse(pop.isShowing());
        // 申请提交: nothing opens it; its route (with age) shows its title
        ARouter.getInstance().build("/cocultivation/ApplicationSubmissionActivity").withString("age", "6").navigation();
        // The submission screen's first content child is expected to be a TextView holding its
        // title, or the cast fails.
        View submission = ((ViewGroup) content(follow(ApplicationSubmissionActivity.class))).getChildAt(0);
        assertEquals("申请提交", ((TextView) submission).getText().toString());
    }
}

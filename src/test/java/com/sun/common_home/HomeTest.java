/*
 * Drives the main screen's home tab under AppRunner: which child is shown, what SPUtils stores for
 * that child, the banner and notice marquee, the entry buttons and the daily life screen. home()
 * waits until the first child is drawn and stored. switchChild() swaps to another child through
 * the pop-up, and the tests read SPUtils before and after to see the stored values follow. An
 * account with no children is tested separately, because there the main screen hands off to
 * admission.
 */
package com.sun.common_home;

import static com.valvivo.parent.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import apphost.AppRunner;
import com.sun.common_home.mvp.ui.activity.AdmissionActivity;
import com.sun.common_home.mvp.ui.activity.DailyLifeActivity;
import com.sun.common_home.mvp.ui.activity.NoticeDetailsActivity;
import com.sun.component.commonsdk.utils.SPUtils;
import com.valvivo.parent.mvp.ui.activity.MainActivity;
import com.youth.banner.Banner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppRunner.class)
public class HomeTest {
    /** The main screen once the home tab shows the first child and the child's details are loaded. */
    static MainActivity home() {
        MainActivity main = openMain();
        // Both conditions are needed: the name shows that the tab has drawn the child, and the
        // stored baby info is what switchChild and the SPUtils checks read.
        waitUntil(() -> text(main, R.id.name_tv).equals("李小明") && SPUtils.getInstance().getBabyInfo() != null);
        return main;
    }

    /**
     * Also used by NoticeTest through a static import.
     */
    static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** Picks the child at the position in the pop-up of the children; waits for the child's details. */
    public static void switchChild(MainActivity main, int position, String name) {
        click(main, R.id.draw);
        // Robolectric keeps the most recently shown pop-up on the application's shadow, which here
        // is the children list that R.id.draw has just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickRow(popup.getContentView().findViewById(R.id.rv_list), position);
        assertFalse(popup.isShowing());
        // This waits on the stored details rather than the screen. getBabyInfo() must already be
        // non-null, which home() has waited for.
        waitUntil(() -> name.equals(SPUtils.getInstance().getBabyInfo().getName()));
    }

    @Test
    public void defaultChildIsStoredAndThePopUpSwitchesIt() {
        MainActivity main = home();
        SPUtils sp = SPUtils.getInstance();
        assertEquals("大一班", text(main, R.id.identity_tv));
        // The first child's ids are stored as the string "1", and after the switch below both
        // become "2".
        assertEquals("1", sp.getString("u_id"));
        assertEquals("1", sp.getString("c_id"));
        assertEquals("李小明", sp.getString("张三"));
        assertEquals("阳光幼儿园", sp.getString("schoolname"));
        assertTrue(sp.getBoolean("haschildern"));
        switchChild(main, 1, "李小红");
        assertEquals("李小红", text(main, R.id.name_tv));
        assertEquals("中二班", sp.getString("classname"));
        assertEquals("2", sp.getString("u_id"));
        assertEquals("2", sp.getString("c_id"));
    }

    @Test
    public void noChildrenOpensAdmissionOnce() throws InterruptedException {
        signIn("13800000003", true);
        MainActivity main = (MainActivity) startApp();
        // With no children, the main screen starts admission and finishes itself.
        assertEquals(AdmissionActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The pause and idle give any delayed second start time to happen, so the null check below
        // shows that admission opened only once.
        Thread.sleep(500);
        idle();
        assertNull("one admission screen", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The default is true, so only a stored false can pass.
        assertFalse(SPUtils.getInstance().getBoolean("haschildern", true));
    }

    @Test
    public void bannerAndNoticeMarquee() {
        MainActivity main = home();
        // The banner's first child is its ViewPager, which must end up with two pages and an image
        // on the first.
        ViewPager pager = (ViewPager) ((Banner) main.findViewById(R.id.banner)).getChildAt(0);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        waitUntil(() -> main.findViewById(R.id.marqueeView_ll).getVisibility() == View.VISIBLE);
        waitUntil(() -> ((ImageView) pager.getChildAt(0)).getDrawable() != null);
        TextView first = (TextView) ((android.widget.ViewAnimator) main.findViewById(R.id.marqueeView)).getCurrentView();
        assertEquals("春季运动会", first.getText().toString());
        // Tapping the marquee opens the detail of the notice it is showing.
        click(main, R.id.marqueeView);
        NoticeDetailsActivity details = follow(NoticeDetailsActivity.class);
        waitUntil(() -> text(details, R.id.name).equals("园长"));
        assertTrue(text(details, R.id.time).startsWith("发布时间："));
    }

    @Test
    public void gatedEntriesOpenWhenGrantedElseTellWhy() {
        MainActivity main = home();
        // The first child has each of these services. Each id is looked up by name at run time and
        // must start the screen listed beside it.
        String[][] entries = {{"juvenile", "JuvenileVisionActivity"}, {"signIn", "SignInActivity"},
                {"schoolBus", "SchoolBusActivity"}, {"morning_check", "MorningCheckActivity"}};
        for (String[] entry : entries) {
            click(main, main.getResources().getIdentifier(entry[0], "id", main.getPackageName()));
            assertTrue(nextStarted().getComponent().getClassName().endsWith("." + entry[1]));
        }
        // The second child lacks the camera service, so that entry only shows a toast, while sign
        // in still opens its screen.
        switchChild(main, 1, "李小红");
        click(main, R.id.juvenile);
        expectToast("该服务未开通，请联系园所开通");
        click(main, R.id.signIn);
        assertTrue(nextStarted().getComponent().getClassName().endsWith(".SignInActivity"));
    }

    @Test
    public void plainEntriesOpenTheirScreens() {
        // Uses openMain() without waiting for child details. Each assert carries the entry's
        // screen name, so a failure shows which entry failed.
        MainActivity main = openMain();
        String[][] entries = {{"leave", "LeaveActivity"}, {"homeInteractive", "HomeInteractionActivity"},
                {"taking_medicine", "MedicationRegistrationActivity"}, {"courseManagement", "TimetableActivity"},
                {"recipes", "RecipesActivity"}, {"parentChildTask", "ParentChildTaskActivity"},
                {"daily_life", "DailyLifeActivity"}, {"head_img", "BabyInformationActivity"}};
        for (String[] entry : entries) {
            click(main, main.getResources().getIdentifier(entry[0], "id", main.getPackageName()));
            assertTrue(entry[1], nextStarted().getComponent().getClassName().endsWith("." + entry[1]));
        }
    }

    @Test
    public void dailyLifeOfToday() {
        MainActivity main = home();
        click(main, R.id.daily_life);
        DailyLifeActivity day = follow(DailyLifeActivity.class);
        // The first checked radio button marks the day's record as loaded, and the other buttons
        // are then read at once.
        waitUntil(() -> ((RadioButton) day.findViewById(R.id.drinking_rb1)).isChecked());
        assertTrue(((RadioButton) day.findViewById(R.id.siesta_rb2)).isChecked());
        assertTrue(((RadioButton) day.findViewById(R.id.taking_medicine_rb2)).isChecked());
        assertTrue(((RadioButton) day.findViewById(R.id.dinner_rb1)).isChecked());
        assertEquals("李小明", text(day, R.id.name_tv));
        // LocalDate.toString() gives yyyy-MM-dd, and the date label must start with that.
        assertTrue(text(day, R.id.tv_date).startsWith(java.time.LocalDate.now().toString()));
        switchChild(main, 1, "李小红");
        click(main, R.id.daily_life);
        DailyLifeActivity none = follow(DailyLifeActivity.class);
        // The second child has no record today, so the empty view shows and the record layout is
        // gone.
        waitUntil(() -> none.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.layout1).getVisibility());
    }
}

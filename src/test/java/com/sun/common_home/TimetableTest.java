/*
 * Drives the timetable and recipes screens under AppRunner. Each screen is opened from the main
 * screen, moved back one month, and given a tapped day on its calendar before its rows are read as
 * plain text. open() checks the month header, pick() finds the day number and waits for the rows
 * to match, and texts() lays the list out in full so that every row is read.
 */
package com.sun.common_home;

import static com.valvivo.parent.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import apphost.AppRunner;
import com.sun.common_home.mvp.ui.activity.RecipesActivity;
import com.sun.common_home.mvp.ui.activity.TimetableActivity;
import com.valvivo.parent.mvp.ui.activity.MainActivity;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The timetable and the recipes: a day picked on the calendar, in the month before this one. */
@RunWith(AppRunner.class)
public class TimetableTest {
    /**
     * Fixed once when the class loads, so the header check and the day numbers always use the same
     * month.
     */
    private static final LocalDate LAST_MONTH = LocalDate.now().minusMonths(1);

    private static <T extends Activity> T open(int entry, Class<T> type) {
        MainActivity main = openMain();
        // Waits only until some child name is shown, not a particular one.
        waitUntil(() -> !text(main, R.id.name_tv).isEmpty());
        click(main, entry);
        T screen = follow(type);
        RecyclerView list = screen.findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter().getItemCount() > 0); // today's rows, before a day is picked
        click(screen, R.id.last_fl);
        // The header shows the year, a space, then the month without a leading zero, so month 5
        // ends in 5月.
        assertEquals(LAST_MONTH.getYear() + "年 " + LAST_MONTH.getMonthValue() + "月", text(screen, R.id.date_tv));
        return screen;
    }

    /** Taps the last day of the weekday in last month; waits for the rows shown to be these. */
    private static void pick(Activity screen, DayOfWeek weekday, String... expected) {
        // For example, if last month starts on a Wednesday and has 31 days, its Mondays fall on
        // the 6th, 13th, 20th and 27th, so day is 27 and the cell reading 27 is tapped.
        int day = LAST_MONTH.with(TemporalAdjusters.lastInMonth(weekday)).getDayOfMonth();
        tap(findText(screen.findViewById(R.id.calendarView), String.valueOf(day)));
        List<String> rows = new ArrayList<>();
        try {
            waitUntil(() -> {
                // The rows are read afresh on each check, so the list is cleared first.
                rows.clear();
                texts(screen.findViewById(R.id.rv_list), rows);
                return rows.equals(List.of(expected));
            });
        } finally {
            // If the wait gives up, this assert fails in its place and shows the rows last read
            // next to the expected ones.
            assertEquals(List.of(expected), rows);
        }
    }

    private static void tap(View view) {
        assertNotNull(view);
        view.performClick();
    }

    private static View findText(View view, String text) {
        // Searches depth first and returns the first TextView whose whole text matches, or null
        // when none does.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts shown under the view, the list laid out whole. */
    private static void texts(View view, List<String> out) {
        if (view instanceof RecyclerView) {
            // Lays the list out 480 wide and up to 4000 tall so that its rows are bound as
            // children, whatever size the list had before.
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 480, view.getMeasuredHeight());
        }
        // A view that is not visible is skipped together with its children, so hidden rows add no
        // text.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void timetableByDay() {
        TimetableActivity screen = open(R.id.courseManagement, TimetableActivity.class);
        pick(screen, DayOfWeek.MONDAY, "上午", "课程名称  语言", "课程内容  儿歌《春天》", "查看", "课程名称  数学",
                "课程内容  认识数字1到5", "查看", "下午", "课程名称  美术", "课程内容  画春天", "查看");
        tap(findText(screen.findViewById(R.id.rv_list), "查看"));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("儿歌《春天》", ((TextView) popup.getContentView().findViewById(R.id.content_tv)).getText().toString());
        popup.dismiss();
        // A day with no lessons keeps only the morning and afternoon headers.
        pick(screen, DayOfWeek.SUNDAY, "上午", "下午");
    }

    @Test
    public void recipesByDayAndMonth() {
        RecipesActivity screen = open(R.id.recipes, RecipesActivity.class);
        pick(screen, DayOfWeek.MONDAY, "早餐", "小米粥", "小米", "30克", "查看全部>>", "午餐", "番茄炒蛋", "番茄", "50克",
                "米饭", "大米", "60克");
        assertEquals("王老师", text(screen, R.id.teacherName));
        // The expand link reveals more ingredients and a collapse link, which are read without
        // waiting.
        tap(findText(screen.findViewById(R.id.rv_list), "查看全部>>"));
        List<String> all = new ArrayList<>();
        texts(screen.findViewById(R.id.rv_list), all);
        assertTrue(all.toString(), all.containsAll(List.of("红枣", "2颗", "收起")));
        // A day with no dishes still lists the five meal headers.
        pick(screen, DayOfWeek.SUNDAY, "早餐", "早加餐", "午餐", "午加餐", "晚餐");
    }
}

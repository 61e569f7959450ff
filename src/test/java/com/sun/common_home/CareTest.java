/*
 * Drives the home tab's care screens: leave application and records, medication requests with
 * paging, the morning check and sign-in calendars, and binding an attendance card. An io scheduler
 * handler makes background requests run in order on the calling thread. Screens open from the main
 * screen once a positive "day" is stored. Picker wheels and calendar cells are found by walking
 * the view tree. Month navigation uses monthsBackToSeeds to step from now back to the month of the
 * seeded records. Photos are fed back as generated PNGs.
 */
package com.sun.common_home;

import static com.valvivo.parent.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apphost.AppRunner;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.sun.common_home.mvp.model.entity.LeaveRecordEntity;
import com.sun.common_home.mvp.model.entity.MedicationEntity;
import com.sun.common_home.mvp.ui.activity.*;
import com.sun.component.commonsdk.utils.SPUtils;
import com.valvivo.parent.mvp.ui.activity.MainActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home tab's care screens: leave, medication, morning check, sign-in and the attendance card. */
@RunWith(AppRunner.class)
public class CareTest {
    /** Requests run one after another, so the answers of paged months come in the order asked. */
    @Before
    public void requestsInOrder() {
        // Trampoline runs io work on the calling thread, each task after the last, so paged
        // answers arrive in the order requested.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /** The home tab, its child chosen as the tab stores it (/childlist: the parent's first child). */
    private static MainActivity home() {
        MainActivity main = HomeTest.home();
        // A stored "day" above 0 marks the home tab's child setup as done, and the care screens
        // read it.
        waitUntil(() -> SPUtils.getInstance().getInt("day") > 0);
        return main;
    }

    private static <T extends Activity> T fromHome(int entry, Class<T> type) {
        click(home(), entry);
        return follow(type);
    }

    private static void views(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** Opens the time picker of the field (at now), turns its hour wheel (if hour > 0) and confirms. */
    private static void pickTime(Activity activity, int field, int hour) {
        // Opens the field's picker, which starts at the current time. Only the wheel at index 3,
        // the fourth, is turned: year, month, day, then hour.
        click(activity, field);
        List<View> all = new ArrayList<>();
        views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), all);
        List<NumberPicker> wheels = new ArrayList<>();
        for (View v : all) if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
        NumberPicker hours = wheels.get(3);
        // An hour of 0 leaves the wheel as it is, so the picked time is the current one.
        if (hour > 0) shadowOf(hours).getOnValueChangeListener().onValueChange(hours, hours.getValue(), hour);
        for (View v : all) if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) v.performClick();
    }

    private static String header(RecyclerView list) {
        // Adapter position 0 is the month header, and its first child holds the summary text. Data
        // rows therefore start at position 1, while rows() item 0 is the first record.
        return ((TextView) ((ViewGroup) row(list, 0)).getChildAt(0)).getText().toString();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Taps the picker's add tile and hands back a picture from the system picker. */
    private static void pickPhoto(Activity activity) throws Exception {
        // Position 0 of the photo picker is the add tile, which starts an ACTION_GET_CONTENT
        // intent.
        row(activity.findViewById(R.id.arms_picker), 0).performClick();
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries a file Uri of a 40x30 PNG written to a temp file.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    private static String day(CalendarView calendar, int day) {
        return cell(calendar, day).getText().toString();
    }

    /**
     * Calendar cells are tagged with their Calendar. The first cell found in traversal order with
     * that day number is returned, and none found fails the test.
     */
    private static TextView cell(CalendarView calendar, int day) {
        List<View> all = new ArrayList<>();
        views(calendar, all);
        for (View v : all) {
            if (v.getTag() instanceof Calendar && ((Calendar) v.getTag()).getDay() == day) return (TextView) v;
        }
        throw new AssertionError("no day " + day);
    }

    /** Taps the 30th of the month shown, a past day after today's day number: it is not blocked. */
    private static void tapThe30th(CalendarView calendar) {
        // Clearing toasts first means any toast after the tap comes from it. A blocked day would
        // raise one, so none must appear.
        ShadowToast.reset();
        cell(calendar, 30).performClick();
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Months from now back to November 2026, the month of the seeded records. */
    private static int monthsBackToSeeds() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Months count as year times 12 plus the zero-based month, and the seeds' month is
        // subtracted. One month after it gives 1, so one step back; the same month a year later
        // gives 12.
        return now.get(java.util.Calendar.YEAR) * 12 + now.get(java.util.Calendar.MONTH) - (2026 * 12 + 10);
    }

    @Test
    public void applyForLeave() throws Exception {
        click(home(), R.id.leave);
        LeaveActivity leave = follow(LeaveActivity.class);
        assertEquals("李小明", text(leave, R.id.student_tv));
        ((ViewGroup) leave.findViewById(R.id.taglayout)).getChildAt(1).performClick();
        pickTime(leave, R.id.start_time, 8);
        pickTime(leave, R.id.end_time, 17);
        // Start hour 8 and end hour 17 on the same day give 17 - 8 = 9 hours and 0 minutes.
        assertEquals("9小时0分钟", text(leave, R.id.dayNum));
        type(leave, R.id.situation, "发烧, 在家休息");
        pickPhoto(leave);
        RecyclerView approvers = leave.findViewById(R.id.rv_list2);
        row(approvers, 0).performClick();
        Intent choose = nextStarted();
        // The teacher chooser is started from the captured intent, and its result is handed back
        // to the leave screen by hand.
        ChooseTeacherActivity teachers = (ChooseTeacherActivity) open(choose);
        RecyclerView list = teachers.findViewById(R.id.rv_list);
        waitUntil(() -> rows(list).size() == 1);
        assertEquals("王老师", rowText(list, 0, R.id.name));
        row(list, 0).performClick();
        click(teachers, R.id.tv_right);
        shadowOf(leave).receiveResult(choose, shadowOf(teachers).getResultCode(), shadowOf(teachers).getResultIntent());
        assertEquals("王老师", rowText(approvers, 0, R.id.name_tv));
        click(leave, R.id.submission);
        expectToast("请假申请已提交");
        assertTrue(leave.isFinishing());
        RecyclerView records = follow(LeaveRecordActivity.class).findViewById(R.id.arms_list);
        // Three records now: the new one plus the two seeded. The new one is data item 0 and sits
        // at adapter position 1, below the header.
        waitUntil(() -> rows(records).size() == 3);
        LeaveRecordEntity mine = (LeaveRecordEntity) rows(records).get(0);
        assertTrue(mine.getImgUrl(), mine.getImgUrl().matches("http://127.0.0.1:\\d+/files/\\w+\\.jpg"));
        assertEquals("　本月孩子已请假0.4天", header(records));
        assertEquals("审核中", rowText(records, 1, R.id.status));
        assertEquals("请假类型:病假", rowText(records, 1, R.id.type));
    }

    @Test
    public void leaveChecksItsFields() {
        click(home(), R.id.leave);
        LeaveActivity leave = follow(LeaveActivity.class);
        click(leave, R.id.submission);
        // The checks come in this order: start time, end time, reason, a valid time span, then
        // approver.
        expectToast("请选择开始时间");
        pickTime(leave, R.id.start_time, 17);
        click(leave, R.id.submission);
        expectToast("请选择结束时间");
        pickTime(leave, R.id.end_time, 8);
        // An end before the start is refused as soon as it is picked. After the reason is typed,
        // submit refuses the span again until the end becomes 18.
        expectToast("时间选择不合理");
        click(leave, R.id.submission);
        expectToast("请输入请假原因");
        type(leave, R.id.situation, "事假");
        click(leave, R.id.submission);
        expectToast("时间选择不合理");
        pickTime(leave, R.id.end_time, 18);
        click(leave, R.id.submission);
        expectToast("请选择审批人");
        assertFalse(leave.isFinishing());
    }

    @Test
    public void leaveRecordsAndDetail() {
        click(home(), R.id.leave);
        click(follow(LeaveActivity.class), R.id.tv_right);
        LeaveRecordActivity records = follow(LeaveRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.arms_list);
        waitUntil(() -> rows(list).size() == 2);
        assertEquals("请假记录", text(records, R.id.tv_title));
        // The seeded month shows 0.0 days of leave in the header, and the records sit at positions
        // 1 and 2.
        assertEquals("　本月孩子已请假0.0天", header(list));
        assertEquals("不通过", rowText(list, 1, R.id.status));
        assertEquals("请假类型:事假", rowText(list, 1, R.id.type));
        assertEquals("通过", rowText(list, 2, R.id.status));
        row(list, 2).performClick();
        LeaveDatailsActivity detail = follow(LeaveDatailsActivity.class);
        // Waits on the reason text since the details load after the screen opens. status_img being
        // selected marks the approved record.
        waitUntil(() -> text(detail, R.id.absence).equals("发烧在家休息"));
        assertEquals("病假", text(detail, R.id.type));
        assertEquals("大一班", text(detail, R.id.in_class));
        assertEquals("2026-11-05", text(detail, R.id.start_time));
        assertEquals("2026-11-06", text(detail, R.id.end_time));
        assertEquals("李小明", text(detail, R.id.name));
        assertTrue(detail.findViewById(R.id.status_img).isSelected());
    }

    @Test
    public void medicationRecordsByPage() {
        click(home(), R.id.taking_medicine);
        MedicationRegistrationActivity meds = follow(MedicationRegistrationActivity.class);
        RecyclerView list = meds.findViewById(R.id.arms_list);
        // The first page holds ten records, with the newest at the top.
        waitUntil(() -> rows(list).size() == 10);
        assertEquals("2026-11-12 12:00", ((MedicationEntity) rows(list).get(0)).getTime());
        assertEquals("王老师已阅", rowText(list, 0, R.id.kown_tv));
        assertEquals("服药说明：感冒冲剂 半包", rowText(list, 0, R.id.explain_tv));
        // Reading row 9 scrolls the list to its last row, which loads the next page. The list then
        // has 11 rows, and the new row hides its read-by-teacher line.
        row(list, 9);
        waitUntil(() -> rows(list).size() == 11);
        assertEquals(View.GONE, row(list, 10).findViewById(R.id.kown_tv).getVisibility());
    }

    @Test
    public void requestMedication() throws Exception {
        click(home(), R.id.taking_medicine);
        MedicationRegistrationActivity meds = follow(MedicationRegistrationActivity.class);
        RecyclerView list = meds.findViewById(R.id.arms_list);
        waitUntil(() -> rows(list).size() == 10);
        click(meds, R.id.tv_right);
        RegistrationInformationActivity form = follow(RegistrationInformationActivity.class);
        assertEquals("服药登记", text(form, R.id.tv_title));
        assertEquals("李小明的服药申请", text(form, R.id.student_tv));
        click(form, R.id.commit);
        expectToast("请选择时间");
        // The form's time is left at now and read back, then compared with the saved record's
        // time.
        pickTime(form, R.id.time_tv, 0);
        String time = text(form, R.id.time_tv);
        click(form, R.id.commit);
        expectToast("请输入服药说明");
        type(form, R.id.explain_et, "午饭后服止咳糖浆5毫升");
        pickPhoto(form);
        click(form, R.id.commit);
        expectToast("服药申请已提交");
        assertTrue(form.isFinishing());
        // The list reloads with the new request first, carrying the typed text, the uploaded
        // picture's address and the picked time.
        waitUntil(() -> ((MedicationEntity) rows(list).get(0)).getExplain().equals("午饭后服止咳糖浆5毫升"));
        MedicationEntity mine = (MedicationEntity) rows(list).get(0);
        assertTrue(mine.getImg(), mine.getImg().matches("http://127.0.0.1:\\d+/files/\\w+\\.jpg"));
        assertEquals(time, mine.getTime());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.img_iv).getVisibility());
    }

    @Test
    public void morningChecksByMonth() {
        MorningCheckActivity check = fromHome(R.id.morning_check, MorningCheckActivity.class);
        CalendarView calendar = check.findViewById(R.id.calendarView);
        // scrollToPre goes back one month per call, as many times as monthsBackToSeeds gives.
        // Cells read "day\ntemperature", or only the day where nothing was recorded.
        for (int i = monthsBackToSeeds(); i > 0; i--) calendar.scrollToPre();
        waitUntil(() -> day(calendar, 2).equals("2\n36.5"));
        assertEquals("3\n37.1", day(calendar, 3));
        assertEquals("4", day(calendar, 4));
        assertEquals("2026年 11月", text(check, R.id.date_tv));
        tapThe30th(calendar);
    }

    @Test
    public void signInsByMonth() {
        SignInActivity signIn = fromHome(R.id.signIn, SignInActivity.class);
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
        // In the current month nothing is seeded, so every day up to today counts as not clocked
        // in.
        waitUntil(() -> text(signIn, R.id.signIn_date).equals("本月签到0天 请假0天 未打卡" + today + "天"));
        for (int i = monthsBackToSeeds(); i > 0; i--) click(signIn, R.id.last_fl);
        // The seeded month counts 2 sign-ins, 2 leaves and 26 days not clocked in. Each cell shows
        // its day and its state.
        waitUntil(() -> text(signIn, R.id.signIn_date).equals("本月签到2天 请假2天 未打卡26天"));
        assertEquals("2026年 11月", text(signIn, R.id.date_tv));
        CalendarView calendar = signIn.findViewById(R.id.calendarView);
        assertEquals("2\n签到", day(calendar, 2));
        assertEquals("6\n请假", day(calendar, 6));
        assertEquals("7\n缺勤", day(calendar, 7));
        tapThe30th(calendar);
        // the same month a year before counts all its days (no other month has sign-ins)
        java.util.Calendar now = java.util.Calendar.getInstance();
        String title = (now.get(java.util.Calendar.YEAR) - 1) + "年 " + (now.get(java.util.Calendar.MONTH) + 1) + "月";
        while (!text(signIn, R.id.date_tv).equals(title)) click(signIn, monthsBackToSeeds() < 12 ? R.id.last_fl : R.id.next_fl);
        int days = now.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // If that month is the seeds' own (12 months back), 26 unclocked days are expected.
        // Otherwise every day of the month counts.
        waitUntil(() -> text(signIn, R.id.signIn_date).endsWith("未打卡" + (monthsBackToSeeds() == 12 ? 26 : days) + "天"));
    }

    @Test
    public void bindAttendanceCard() {
        SignInActivity signIn = fromHome(R.id.signIn, SignInActivity.class);
        click(signIn, R.id.iv_right);
        // The popup's tv_all entry opens the attendance card screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_all).performClick();
        SignInCardNumActivity card = follow(SignInCardNumActivity.class);
        waitUntil(() -> text(card, R.id.tip_tv).startsWith("考勤卡刷卡入园即为签到"));
        assertEquals("李小明", text(card, R.id.student_tv));
        click(card, R.id.save);
        expectToast("请输入考勤卡号");
        type(card, R.id.number_et, "20001");
        click(card, R.id.save);
        // A number bound to another card is refused. 10086 binds and closes the screen.
        expectToast("该考勤卡已被绑定");
        type(card, R.id.number_et, "10086");
        click(card, R.id.save);
        expectToast("绑定成功");
        assertTrue(card.isFinishing());
        click(signIn, R.id.iv_right);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_all).performClick();
        SignInCardNumActivity again = follow(SignInCardNumActivity.class);
        // Reopened, the screen shows the bound number in a disabled field and hides the save
        // button.
        waitUntil(() -> text(again, R.id.number_et).equals("10086"));
        assertFalse(again.findViewById(R.id.number_et).isEnabled());
        assertEquals(View.GONE, again.findViewById(R.id.save).getVisibility());
    }
}

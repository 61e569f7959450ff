/*
 * Exercises the school bus screens reached from the home tab (attendance by date, real-time and
 * historical tracks), the real location screen opened by its route, and the pickup people list
 * with delete, photo upload and add. Device coordinates are set as system properties before each
 * test and cleared after. MapReader renders map overlays, centre and device position as strings,
 * and these are compared with DEVICE and the track points. pick turns a date picker's wheels by
 * firing their change listeners, then taps the confirm text. Pickup screens are reached through
 * the sign-in screen's popup menu.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.MapReader;
import com.baidu.mapapi.map.MapView;
import com.sun.common_home.mvp.model.entity.PickUpEntity;
import com.sun.common_home.mvp.ui.activity.*;
import com.sun.component.commonres.widget.SwipeLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab's school bus (attendance, real-time and historical tracks), the real location
 * screen and the pickup people. The school bus entry's /jurisdiction is not served in this branch,
 * so the tests open its screen by its route from the home tab, as the tab does on success.
 */
@RunWith(AppRunner.class)
public class BusTest {
    /**
     * Same "%.4f,%.4f" format MapReader produces, built from the two coordinates set below.
     */
    private static final String DEVICE = "22.5431,114.0579";

    @Before
    public void deviceLocation() {
        // System properties are shared by the whole JVM, so they are set per test and cleared in
        // noLocation to keep other test classes from seeing them.
        System.setProperty("location.latitude", "22.5431");
        System.setProperty("location.longitude", "114.0579");
    }

    @After
    public void noLocation() {
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    /** The screen that the home tab's entry opens, once the tab has chosen its first child. */
    private static <T extends Activity> T fromHome(int entry, Class<T> type) {
        // HomeTest.home() provides the main screen. The entry's click must start type, or follow
        // fails.
        click(HomeTest.home(), entry);
        return follow(type);
    }

    /** The school bus menu's entry opens its screen. */
    private static <T extends Activity> T fromBus(int entry, Class<T> type) {
        SchoolBusActivity bus = fromHome(R.id.schoolBus, SchoolBusActivity.class);
        // The title check confirms the bus menu itself opened before one of its entries is tapped.
        assertEquals("校车", text(bus, R.id.tv_title));
        click(bus, entry);
        return follow(type);
    }

    /** The pickup people, reached through the sign-in screen's menu. */
    private static PickupSettingsActivity pickups() {
        // The sign-in screen's right icon opens a popup menu, and its tv_one entry leads to the
        // pickup settings.
        click(fromHome(R.id.signIn, SignInActivity.class), R.id.iv_right);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_one).performClick();
        PickupSettingsActivity pickups = follow(PickupSettingsActivity.class);
        // Two seeded pickup people must be listed before any test acts on them.
        waitUntil(() -> rows(pickups.findViewById(R.id.rv_list)).size() == 2);
        return pickups;
    }

    /** Opens the field's time picker, turns its wheels (year, month, day, hour...) and confirms. */
    private static void pick(Activity activity, int field, int... values) {
        // Wheels are taken in depth-first view order, each getting the next value. Extra wheels
        // keep their value and extra values are ignored: pick(..., 2026, 12, 1) sets year, month
        // and day only.
        click(activity, field);
        List<View> all = new ArrayList<>();
        views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), all);
        int i = 0;
        for (View v : all) {
            if (v instanceof NumberPicker && i < values.length) {
                NumberPicker wheel = (NumberPicker) v;
                // NumberPicker.setValue does not notify its listener, so the listener is called
                // directly with old and new values to make the picker record the change.
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, wheel.getValue(), values[i++]);
            }
        }
        // Taps every TextView labelled 确定 in the dialog, which commits the chosen time.
        for (View v : all) if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) v.performClick();
    }

    /**
     * Collects the view and all its descendants in pre-order, parents before children.
     */
    private static void views(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), into);
        }
    }

    private static String field(RecyclerView list, int position, String key) {
        // Attendance rows are maps. A missing key makes get return null and toString throw.
        return ((Map<?, ?>) rows(list).get(position)).get(key).toString();
    }

    @Test
    public void busAttendanceOfADate() {
        SchoolBusAttendanceActivity attendance = fromBus(R.id.attendance_information, SchoolBusAttendanceActivity.class);
        RecyclerView list = attendance.findViewById(R.id.arms_list);
        waitUntil(() -> rows(list).size() == 2);
        // Before a date is picked the first row shows 未打卡 for its start time; picking the date
        // reloads the list with that day's records.
        assertEquals("未打卡", field(list, 0, "startTime"));
        pick(attendance, R.id.tv_date, 2026, 12, 1);
        assertEquals("2026年12月01日", text(attendance, R.id.tv_date));
        waitUntil(() -> field(list, 0, "startTime").equals("07:32:10"));
        assertEquals("07:50:05", field(list, 0, "endTime"));
        assertEquals("16:31:00", field(list, 1, "startTime"));
        assertEquals("未打卡", field(list, 1, "endTime"));
        assertEquals("放学", ((TextView) row(list, 1).findViewById(R.id.name)).getText().toString());
        assertEquals("乘坐校车路线　阳光一号线", ((TextView) row(list, 1).findViewById(R.id.school)).getText().toString());
    }

    @Test
    public void realTimeTrack() {
        HistoricalTracksActivity track = fromBus(R.id.real_time_location, HistoricalTracksActivity.class);
        assertEquals("实时位置", text(track, R.id.tv_title));
        MapView map = track.findViewById(R.id.bmapView);
        // Three overlays are expected: two end markers and one line through three points. The
        // centre is the middle point and no device position is drawn.
        waitUntil(() -> MapReader.overlays(map).size() == 3);
        assertEquals(Arrays.asList("marker 23.1300,113.3200", "marker 23.1340,113.3300",
                "line 23.1300,113.3200 23.1320,113.3250 23.1340,113.3300"), MapReader.overlays(map));
        assertEquals("23.1320,113.3250", MapReader.centre(map));
        assertNull(MapReader.myLocation(map));
    }

    @Test
    public void historicalTrackByDateAndHalfDay() {
        HistoricalTracksActivity track = fromBus(R.id.historical_track, HistoricalTracksActivity.class);
        MapView map = track.findViewById(R.id.bmapView);
        // today the bus has no points: the map shows the device
        waitUntil(() -> DEVICE.equals(MapReader.myLocation(map)));
        assertEquals(DEVICE, MapReader.centre(map));
        assertTrue(MapReader.overlays(map).isEmpty());
        // The fourth value sets the hour wheel to 16, which selects the afternoon half of the day
        // in the title.
        pick(track, R.id.tv_right, 2026, 12, 1, 16);
        assertEquals("2026-12-01 下午", text(track, R.id.tv_right));
        waitUntil(() -> MapReader.overlays(map).size() == 3);
        // The overlay at index 2 is the line, whose points run in the order the screen received
        // them. The centre is again the middle point.
        assertEquals("line 23.1100,113.3100 23.1050,113.3050 23.1000,113.3000", MapReader.overlays(map).get(2));
        assertEquals("23.1050,113.3050", MapReader.centre(map));
        // a day without points: the day before's track goes, the map shows the device again
        pick(track, R.id.tv_right, 2026, 11, 30, 16);
        // Picking a day without points clears the previous track and returns the centre to the
        // device.
        waitUntil(() -> MapReader.overlays(map).isEmpty() && DEVICE.equals(MapReader.centre(map)));
    }

    @Test
    public void realLocationShowsTheDevice() {
        HomeTest.home();
        // HomeTest.home() runs first so the app is up before ARouter builds and navigates the
        // route.
        ARouter.getInstance().build("/home/RealLocationActivity").navigation(); // only its route opens it
        RealLocationActivity location = follow(RealLocationActivity.class);
        assertEquals("实时位置", text(location, R.id.tv_title));
        MapView map = location.findViewById(R.id.bmapView);
        waitUntil(() -> DEVICE.equals(MapReader.myLocation(map)));
        assertEquals(DEVICE, MapReader.centre(map));
    }

    @Test
    public void pickupPeopleAndDeletingOne() {
        PickupSettingsActivity pickups = pickups();
        RecyclerView list = pickups.findViewById(R.id.rv_list);
        assertEquals("接送设置", text(pickups, R.id.tv_title));
        assertEquals("爸爸", ((TextView) row(list, 0).findViewById(R.id.name)).getText().toString());
        SwipeLayout swipe = row(list, 1).findViewById(R.id.swipe_layout);
        ((ViewGroup) swipe.getDeleteView()).getChildAt(0).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_confirm).performClick();
        expectToast("删除成功");
        waitUntil(() -> rows(list).size() == 1);
        // Row 1 was deleted, so the single remaining person is the one from row 0.
        assertEquals("爸爸", ((PickUpEntity) rows(list).get(0)).getRelation());
    }

    @Test
    public void newPhotoOfAPickupPerson() throws Exception {
        PickupSettingsActivity pickups = pickups();
        RecyclerView list = pickups.findViewById(R.id.rv_list);
        row(list, 1).findViewById(R.id.upload).performClick();
        // The upload tap starts a picker intent. Its result is fed back as a 40x30 PNG written to
        // a temp file.
        Intent chooser = nextStarted();
        File png = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(pickups).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        expectToast("上传成功");
        // The avatar changes to the address of the uploaded file, matched only by pattern since
        // the port and file name vary.
        waitUntil(() -> ((PickUpEntity) rows(list).get(1)).getAvatar().matches("http://127.0.0.1:\\d+/files/\\w+\\.jpg"));
    }

    @Test
    public void addAPickupPerson() {
        PickupSettingsActivity pickups = pickups();
        click(pickups, R.id.add_pickup);
        ChoiceRelationActivity choice = follow(ChoiceRelationActivity.class);
        RecyclerView relations = choice.findViewById(R.id.rv_list);
        // The relation screen lists six relations. Inviting before one is chosen only raises a
        // toast.
        waitUntil(() -> rows(relations).size() == 6);
        click(choice, R.id.invitation);
        expectToast("请选择关系");
        row(relations, 1).performClick();
        // Relation 1 is already bound to a pickup person, so choosing it is refused. Relation 2 is
        // accepted.
        expectToast("已经绑定该联系人");
        row(relations, 2).performClick();
        click(choice, R.id.invitation);
        Intent ask = nextStarted();
        // open starts the activity from the captured intent. Its result is later handed back to
        // the relation screen by hand through receiveResult.
        PleaseChooseActivity please = (PleaseChooseActivity) open(ask);
        type(please, R.id.phone_et, "1391234");
        click(please, R.id.tv_right);
        // A seven-digit number fails the phone check, and the full eleven-digit one passes.
        expectToast("请输入正确的手机号");
        type(please, R.id.phone_et, "13912345678");
        click(please, R.id.tv_right);
        shadowOf(choice).receiveResult(ask, shadowOf(please).getResultCode(), shadowOf(please).getResultIntent());
        expectToast("添加成功");
        assertTrue(choice.isFinishing());
        RecyclerView list = pickups.findViewById(R.id.rv_list);
        // The new person is appended as the third row, with the chosen relation and typed number.
        waitUntil(() -> rows(list).size() == 3);
        PickUpEntity added = (PickUpEntity) rows(list).get(2);
        assertEquals("爷爷", added.getRelation());
        assertEquals("13912345678", added.getTel());
    }
}

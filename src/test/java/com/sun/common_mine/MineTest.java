/*
 * Tests the mine tab and the profile screens it opens: the account header, the child's profile and
 * other information, the parent's profile and a phone-number change. mineTab signs in the given
 * number, relaunches into MainActivity and waits until parent and child info are stored before
 * switching tabs. Screens opened for a result are driven by through: it opens the screen the
 * caller started, runs the test's actions and returns the result to the caller. through calls nest
 * for screens opened from such a screen. Results are checked both in the views and in what SPUtils
 * stored.
 */
package com.sun.common_mine;

import static com.valvivo.parent.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import apphost.AppRunner;
import backend.Backend;
import com.sun.common_home.HomeTest;
import com.sun.common_mine.mvp.ui.activity.*;
import com.sun.component.commonsdk.entity.BabyInformationEntity;
import com.sun.component.commonsdk.utils.SPUtils;
import com.sun.component.commonsdk.utils.TimeUtils;
import com.valvivo.parent.mvp.ui.activity.MainActivity;
import java.util.ArrayList;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class MineTest {
    /**
     * The default parent; 13800000002 is used where the child has no other information.
     */
    private static final String TEL = "13800000001";

    /** The main screen on the mine tab, once the parent (/userpinfo) and the home tab's child are loaded. */
    private static MainActivity mineTab(String tel) {
        signIn(tel, true);
        MainActivity main = (MainActivity) startApp();
        // Covers both the parent load and the home tab choosing a child; without it the mine tab's
        // header could be read before its data exists.
        waitUntil(() -> SPUtils.getInstance().getParentInfo() != null && SPUtils.getInstance().getBabyInfo() != null);
        click(main, R.id.my_rb);
        // image2 exists only once the mine tab's content is attached.
        waitUntil(() -> main.findViewById(R.id.image2) != null);
        return main;
    }

    /** Taps the row, lets act work on the screen it opens for a result, and hands the result back. */
    private static <T extends Activity> void through(Activity caller, int row, Class<T> type, Consumer<T> act) {
        click(caller, row);
        // The row must have started exactly this screen as its next intent.
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // open builds the screen from the caller's intent, so it sees the same extras.
        T screen = type.cast(open(intent));
        act.accept(screen);
        // act must end by finishing the screen, for example with a save click.
        assertTrue(screen.isFinishing());
        // Replays the screen's result code and data into the caller's onActivityResult, together
        // with the original request intent.
        shadowOf(caller).receiveResult(intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** ModifyTheName, prefilled with the old value, saves the new one. */
    private static void rename(Activity caller, int row, String old, String value) {
        through(caller, row, ModifyTheNameActivity.class, m -> {
            assertEquals(old, text(m, R.id.name_et));
            type(m, R.id.name_et, value);
            click(m, R.id.save);
        });
    }

    /** Answers the picture picker the screen opened with a camera photo. */
    private static void takePhoto(Activity screen) {
        // An 8x8 ARGB bitmap in the data extra, shaped like a camera thumbnail result.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Answers the intent the screen started last with RESULT_OK, so the screen must have just
        // opened the picker.
        shadowOf(screen).receiveResult(nextStarted(), Activity.RESULT_OK, photo);
    }

    private static void pickOnWheel(int index) {
        // The wheel lives in the latest PopupWindow of the application. Setting its NumberPicker
        // and tapping confirm picks the entry at index; 1 is the second entry.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((NumberPicker) popup.getContentView().findViewById(R.id.wheel_picker)).setValue(index);
        popup.getContentView().findViewById(R.id.wheel_confirm).performClick();
    }

    /** Waits for the toast, which need not be the latest: the home tab, refreshed meanwhile, may toast too. */
    private static void toasted(String text) {
        waitUntil(() -> ShadowToast.showedToast(text));
        // The reset makes a later wait for the same text need a new toast; editBabyProfile waits
        // for the same toast twice in a row.
        ShadowToast.reset();
    }

    /** Taps 确定 on the picker dialog shown last. */
    private static void confirmPicker() {
        ArrayList<View> found = new ArrayList<>();
        // Searches the dialog's view tree by text and taps the first match, so the picker keeps
        // its preselected value.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void accountHeader() {
        MainActivity main = mineTab(TEL);
        // Both names come from loaded data, hence the wait.
        waitUntil(() -> "李小明".equals(text(main, R.id.student_name)) && "李华".equals(text(main, R.id.parent_name)));
        // The expected age comes from TimeUtils.getAge for the fixed birthday millis rather than a
        // literal, so it holds on any run date.
        assertEquals(TimeUtils.getAge(1588262400000L), text(main, R.id.student_age));
        // Rows and screen names pair by index: image1 must start ThePersonalDataActivity and
        // set_up SetUpActivity, all in the package of ModifyTheNameActivity.
        int[] rows = {R.id.image1, R.id.image2, R.id.help_center, R.id.my_wallet, R.id.my_purchase,
                R.id.my_collection, R.id.my_Tracks, R.id.set_up};
        String[] screens = {"ThePersonalData", "BabyInformation", "HelpCenter", "MyWallet", "MyPurchase",
                "MyCollection", "MyTracks", "SetUp"};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertEquals(ModifyTheNameActivity.class.getPackage().getName() + "." + screens[i] + "Activity",
                    nextStarted().getComponent().getClassName());
        }
        HomeTest.switchChild(main, 1, "李小红"); // BabysEvent refreshes the header
        waitUntil(() -> "李小红".equals(text(main, R.id.student_name)));
    }

    @Test
    public void editBabyProfile() {
        MainActivity main = mineTab(TEL);
        click(main, R.id.image2);
        BabyInformationActivity baby = follow(BabyInformationActivity.class);
        assertEquals("男", text(baby, R.id.sex_tv));
        assertEquals("在读", text(baby, R.id.state));
        // Each rename returns through ModifyTheName; the old value checks the prefill.
        rename(baby, R.id.name_fl, "李小明", "李明明");
        rename(baby, R.id.nickName_fl, "明明", "小明");
        click(baby, R.id.sex_fl);
        // Index 1, the second option on the sex wheel, is later stored as sex 2.
        pickOnWheel(1);
        assertEquals("女", text(baby, R.id.sex_tv));
        click(baby, R.id.birthday_fl);
        // Confirming without moving the date picker keeps today's date.
        confirmPicker();
        String birthday = text(baby, R.id.birthday_tv);
        assertEquals(TimeUtils.getNow("yyyy-MM-dd"), birthday);
        click(baby, R.id.head_portrait_ll);
        takePhoto(baby);
        // The avatar is saved by itself, with its own toast, before the form is saved.
        toasted("修改成功");
        click(baby, R.id.tv_right);
        toasted("修改成功");
        // The header on the main screen follows the saved name.
        waitUntil(() -> "李明明".equals(text(main, R.id.student_name)));
        BabyInformationEntity stored = SPUtils.getInstance().getBabyInfo();
        assertEquals("小明", stored.getNickname());
        assertEquals(2, stored.getSex());
        // The stored birthday is in seconds, so it is multiplied by 1000 before formatting and
        // must match the day shown.
        assertEquals(birthday, TimeUtils.millis2String(Long.parseLong(stored.getBirthday()) * 1000, "yyyy-MM-dd"));
        assertTrue(stored.getAvatar().endsWith(".jpg"));
    }

    @Test
    public void otherInformationOfAChildWithoutIt() {
        // The second parent's child has no other information, so the row only toasts and opens no
        // screen.
        click(mineTab("13800000002"), R.id.image2);
        BabyInformationActivity baby = follow(BabyInformationActivity.class);
        assertEquals("赵小雨", text(baby, R.id.babyNmae));
        click(baby, R.id.other_information_fl);
        toasted("暂无其它信息");
    }

    @Test
    public void editOtherInformation() {
        MainActivity main = mineTab(TEL);
        click(main, R.id.image2);
        BabyInformationActivity baby = follow(BabyInformationActivity.class);
        through(baby, R.id.other_information_fl, OtherInformationActivity.class, other -> {
            // Prefilled from the child's stored other information.
            assertEquals(TimeUtils.millis2String(1693526400000L, "yyyy-MM-dd"), text(other, R.id.date_tv));
            assertEquals("示例市", text(other, R.id.place_of_birth));
            click(other, R.id.vaccination_fl);
            pickOnWheel(1);
            assertEquals("否", text(other, R.id.vaccination_tv));
            through(other, R.id.illness_fl, DiseaseActivity.class, disease -> {
                RecyclerView list = disease.findViewById(R.id.arms_list);
                waitUntil(() -> list.getAdapter().getItemCount() == 4);
                // A manual measure and layout at 480x800 makes the list create view holders;
                // findViewHolderForAdapterPosition returns null for positions that are not laid
                // out.
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 800);
                // Positions 0 and 2 come back joined by a comma in list order.
                list.findViewHolderForAdapterPosition(0).itemView.performClick();
                list.findViewHolderForAdapterPosition(2).itemView.performClick();
                click(disease, R.id.tv_right);
            });
            assertEquals("哮喘,癫痫", text(other, R.id.illness_tv));
            // The place picker is opened only after the screen reports its data loaded.
            waitUntil(other::isLoaded);
            click(other, R.id.place_fl);
            confirmPicker();
            // Confirming without scrolling keeps the picker's preselected region, shown as one
            // concatenated string.
            assertEquals("北京市北京市东城区", text(other, R.id.place_of_birth));
            rename(other, R.id.food_fl, "无", "花生");
            // Saving finishes OtherInformation; through returns its result to the baby screen,
            // which then toasts.
            click(other, R.id.tv_right);
        });
        toasted("修改成功");
        // Waits on the disease field because the store is updated after the save; the other fields
        // are then read from the same record.
        waitUntil(() -> "哮喘,癫痫".equals(SPUtils.getInstance().getBabyInfo().getRests().getDisease()));
        BabyInformationEntity stored = SPUtils.getInstance().getBabyInfo();
        assertEquals("北京市北京市东城区", stored.getRests().getBirth_place());
        assertEquals("否", stored.getRests().getVaccination());
        assertEquals("花生", stored.getRests().getFood_allergy());
        // Interest was not edited and keeps its stored value.
        assertEquals("画画", stored.getRests().getInterest());
    }

    @Test
    public void editParentProfile() {
        MainActivity main = mineTab(TEL);
        click(main, R.id.image1);
        ThePersonalDataActivity personal = follow(ThePersonalDataActivity.class);
        rename(personal, R.id.babyNmae_fl, "李华", "李大华");
        toasted("修改成功");
        // The stored name changes after the toast, hence a separate wait.
        waitUntil(() -> "李大华".equals(SPUtils.getInstance().getParentInfo().getName()));
        // fl opens the picture picker; the photo is saved with its own toast.
        click(personal, R.id.fl);
        takePhoto(personal);
        toasted("修改成功");
        waitUntil(() -> SPUtils.getInstance().getParentInfo().getAvatar().endsWith(".jpg"));
    }

    @Test
    public void changePhone() {
        String tel = "13800000088";
        MainActivity main = mineTab(TEL);
        click(main, R.id.image1);
        ThePersonalDataActivity personal = follow(ThePersonalDataActivity.class);
        through(personal, R.id.mobile_fl, PhoneActivity.class, phone -> {
            // The first step addresses the current number, shown at the end of tips1.
            assertTrue(text(phone, R.id.tips1).endsWith(TEL));
            type(phone, R.id.verify_et, "1");
            // A non-matching code makes verify_next toast the error.
            click(phone, R.id.verify_next);
            toasted("验证码错误");
            click(phone, R.id.btn_verify_code);
            // Polls the backend until it has issued the code for TEL.
            waitUntil(() -> Backend.get().smsCode(TEL, "2") != null);
            long answered = System.currentTimeMillis() + 1000; // the app's answer is handled meanwhile
            waitUntil(() -> System.currentTimeMillis() > answered);
            assertEquals("1", text(phone, R.id.verify_et)); // the code is typed from the SMS
            // The real code, read from the backend.
            type(phone, R.id.verify_et, Backend.get().smsCode(TEL, "2"));
            click(phone, R.id.verify_next);
            // A correct code reveals the new-number step in layout3.
            waitUntil(() -> phone.findViewById(R.id.layout3).getVisibility() == View.VISIBLE);
            // Ten digits starting with 2 leave phone_next disabled.
            type(phone, R.id.phone_et, "2380000008");
            assertFalse(phone.findViewById(R.id.phone_next).isEnabled());
            type(phone, R.id.phone_et, tel);
            // Submitting the valid new number finishes the screen; through passes its result back
            // to ThePersonalDataActivity.
            click(phone, R.id.phone_next);
        });
        toasted("修改成功");
        // The stored parent phone becomes the new number.
        waitUntil(() -> tel.equals(SPUtils.getInstance().getParentInfo().getTel()));
    }
}

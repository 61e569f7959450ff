/*
 * Checks the main screen reached from the launcher as the seeded parent. The tests cover what it
 * stores on opening, how its tabs show and hide their fragments, the logout that follows an
 * expired login, and leaving with two quick back presses. shown returns the added fragment of a
 * type that is not hidden, or null when there is none.
 */
package com.valvivo.parent;

import static com.valvivo.parent.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.RadioButton;
import androidx.fragment.app.Fragment;

import apphost.AppRunner;
import backend.Backend;
import com.sun.common_home.mvp.ui.fragment.HomeFragment;
import com.sun.common_login.mvp.ui.activity.LoginActivity;
import com.sun.common_mine.mvp.ui.fragment.MineFragment;
import com.sun.component.commonsdk.utils.SPUtils;
import com.valvivo.parent.mvp.ui.activity.MainActivity;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppRunner.class)
public class MainTest {
    private static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) if (type.isInstance(f) && !f.isHidden()) return type.cast(f);
        return null;
    }

    @Test
    public void opensOnHomeAndStoresTimeParentAndChild() {
        MainActivity main = openMain();
        SPUtils sp = SPUtils.getInstance();
        waitUntil(() -> sp.getParentInfo() != null && sp.getInt("day") > 0 && sp.getBabyInfo() != null);
        // the backend's first day of the records (data.json "apptime"), in the device's time zone
        LocalDate first = Instant.ofEpochSecond(1693526400L).atZone(ZoneId.systemDefault()).toLocalDate();
        // Compares the dates as yyyymmdd numbers: year 2024, month 3 and day 5 give 20240305 on
        // both sides.
        assertEquals(first.getYear() * 10000 + first.getMonthValue() * 100 + first.getDayOfMonth(),
                sp.getInt("year") * 10000 + sp.getInt("month") * 100 + sp.getInt("day"));
        assertEquals("李华", sp.getParentInfo().getName());
        assertEquals("李小明", sp.getBabyInfo().getName());
        assertNotNull(shown(main, HomeFragment.class));
        assertTrue(((RadioButton) main.findViewById(R.id.home_rb)).isChecked());
    }

    @Test
    public void switchingTabsHidesHome() {
        MainActivity main = openMain();
        click(main, R.id.my_rb);
        idle();
        assertNotNull(shown(main, MineFragment.class));
        assertNull(shown(main, HomeFragment.class));
        click(main, R.id.home_rb);
        idle();
        assertNotNull(shown(main, HomeFragment.class));
        assertNull(shown(main, MineFragment.class));
    }

    /** After a login on another device, the first answer of the old token's expiry logs out, once. */
    @Test
    public void anExpiredLoginLogsOutOnce() {
        MainActivity main = openMain();
        waitUntil(() -> SPUtils.getInstance().getBabyInfo() != null);
        // A new session for the same number is issued only for its effect on the backend; the
        // token the app holds is then old.
        Backend.get().session("13800000001");
        // Opening the study tab sends a request with the old token.
        click(main, R.id.co_cultivation_rb);
        expectToast("登录已过期, 请重新登录");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertNull(SPUtils.getInstance().getUser());
        // After one more second, no second login screen has started: the expiry logs out only
        // once.
        long settled = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settled);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void backTwiceWithinASecondExits() throws InterruptedException {
        MainActivity main = openMain();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        expectToast("再按一次退出程序");
        // More than a second passes, so the next press counts as a first press again.
        Thread.sleep(1200);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        expectToast("再按一次退出程序");
        assertFalse(main.isFinishing());
        // A press within a second of the last one finishes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(main.isFinishing());
    }
}

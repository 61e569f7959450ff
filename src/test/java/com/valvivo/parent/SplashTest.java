/*
 * Robolectric tests of the splash screen: its four-second skip countdown, where it goes when the
 * countdown ends or is skipped, and its picture, which opens a web screen. Time comes from CLOCK
 * in AppTests instead of the wall clock, so each test moves it by whole seconds and then checks
 * the countdown text or the next started activity.
 */
package com.valvivo.parent;

import static com.valvivo.parent.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import apphost.AppRunner;
import com.sun.common_home.mvp.ui.activity.AdmissionActivity;
import com.sun.common_login.mvp.ui.activity.LoginActivity;
import com.valvivo.parent.mvp.ui.activity.MainActivity;
import com.valvivo.parent.mvp.ui.activity.SplashActivity;
import com.valvivo.parent.mvp.ui.activity.WebActivity;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppRunner.class)
public class SplashTest {
    private static final String LINK_KEY =
            "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=73941612,1249793206&fm=15&gp=0.jpg";

    @Before
    public void useTestClock() {
        // Every computation scheduler RxJava hands out becomes CLOCK, so the countdown only moves
        // when a test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> CLOCK);
    }

    /**
     * Returns a splash that shows its picture and reads four seconds to go. Triggering due actions
     * inside the wait lets the first tick land without moving time.
     */
    private SplashActivity splashWithPicture() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView time = splash.findViewById(R.id.time_tv);
        waitUntil(() -> {
            CLOCK.triggerActions();
            return time.getText().toString().equals("跳过4秒");
        });
        assertNotNull(((ImageView) splash.findViewById(R.id.head_img)).getDrawable());
        return splash;
    }

    @Test
    public void countsDownToLoginWithoutToken() {
        SplashActivity splash = splashWithPicture();
        // From four seconds to go, three seconds leave one (4 - 3 = 1).
        CLOCK.advanceTimeBy(3, TimeUnit.SECONDS);
        idle();
        assertEquals("跳过1秒", ((TextView) splash.findViewById(R.id.time_tv)).getText().toString());
        // The last second ends the countdown, and with no sign-in it leads to login.
        CLOCK.advanceTimeBy(1, TimeUnit.SECONDS);
        follow(LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void goesToMainWithTokenAndChildren() {
        // The flag given to signIn picks the target: true leads to MainActivity here, and false
        // leads to AdmissionActivity in the next test.
        signIn("13800000001", true);
        splashWithPicture();
        CLOCK.advanceTimeBy(4, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void goesToAdmissionWithTokenAndNoChildren() {
        signIn("13800000001", false);
        splashWithPicture();
        CLOCK.advanceTimeBy(4, TimeUnit.SECONDS);
        assertEquals(AdmissionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void skipGoesOnAtOnce() {
        SplashActivity splash = splashWithPicture();
        // Tapping the countdown text goes on at once, with no time advanced.
        click(splash, R.id.time_tv);
        follow(LoginActivity.class);
    }

    @Test
    public void pictureOpensItsLinkAndBackGoesOnByToken() {
        SplashActivity splash = splashWithPicture();
        click(splash, R.id.head_img);
        Intent intent = nextStarted();
        String link = intent.getStringExtra(LINK_KEY);
        // The link must be one of two pages, and the assertion message shows the link if it is
        // not.
        assertTrue(link, link.matches("http://app.example/activity/(spring|summer)"));
        WebActivity web = (WebActivity) open(intent);
        assertEquals(link, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        // Ten seconds is well past the four left, so if nothing starts here, opening the picture
        // stopped the countdown.
        CLOCK.advanceTimeBy(10, TimeUnit.SECONDS);
        idle();
        assertNull("the countdown stopped", shadowOf(web).getNextStartedActivity());
        web.onBackPressed();
        follow(LoginActivity.class);

        // After sign-in, back from a new web screen reaches MainActivity even with the flag false,
        // unlike the splash countdown.
        signIn("13800000001", false);
        Activity web2 = open(intent);
        web2.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}

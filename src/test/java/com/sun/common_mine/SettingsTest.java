/*
 * Drives the mine tab and the screens reached from it against the backend. Each test goes through
 * mineTab, which stores a seeded session, starts the app from its launcher, waits for the home tab
 * to store a child and a user id, and switches to the mine tab. From there, open clicks a row and
 * builds the activity it started. Effects the screens can't show are checked with post, which
 * calls the backend directly: an old token being refused, a changed password, an unbound openid.
 * The system property jshare.openid decides how a WeChat or QQ click is answered, and it is
 * cleared after every test.
 */
package com.sun.common_mine;

import static com.valvivo.parent.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import apphost.AppRunner;
import cn.jpush.im.android.api.JMessageClient;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.common_login.mvp.ui.activity.AgreementActivity;
import com.sun.common_login.mvp.ui.activity.LoginActivity;
import com.sun.common_mine.mvp.ui.activity.*;
import com.sun.component.commonsdk.http.entity.User;
import com.sun.component.commonsdk.utils.SPUtils;
import com.sun.component.commonsdk.utils.TimeUtils;
import com.valvivo.parent.mvp.ui.activity.MainActivity;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.plugins.RxJavaPlugins;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.yczbj.ycvideoplayerlib.player.VideoPlayer;

@RunWith(AppRunner.class)
public class SettingsTest {
    /**
     * The parent most tests sign in as; openMain in AppTests signs in the same number.
     */
    private static final String TEL = "13800000001";

    @After
    public void forgetOpenId() {
        // Cleared after each test so that an openid set in bindWechatAndQq cannot answer a click
        // in a later test.
        System.clearProperty("jshare.openid");
    }

    /** The main screen on the mine tab, once the home tab has chosen the parent's first child. */
    private static MainActivity mineTab(String tel) {
        signIn(tel, true);
        MainActivity main = (MainActivity) startApp();
        // Waiting on both values means the home tab has finished choosing before the tab switch; a
        // check on the child alone could still find the user id empty.
        waitUntil(() -> SPUtils.getInstance().getBabyInfo() != null && !SPUtils.getInstance().getString("u_id").isEmpty());
        click(main, R.id.my_rb);
        // findViewById answers null until the mine tab's layout is inflated, so this waits for its
        // set_up row.
        waitUntil(() -> main.findViewById(R.id.set_up) != null);
        return main;
    }

    /**
     * Clicks the row on the from screen and builds the activity it started; follow fails if that
     * activity is not of the given type.
     */
    private static <T extends Activity> T open(Activity from, int row, Class<T> type) {
        click(from, row);
        return follow(type);
    }

    private static String title(Activity screen) {
        return text(screen, R.id.tv_title);
    }

    /**
     * Passes as soon as any toast so far had this text, not only the latest one; the reset then
     * keeps a later call from matching the same toast again.
     */
    private static void toasted(String text) {
        waitUntil(() -> ShadowToast.showedToast(text));
        ShadowToast.reset();
    }

    /**
     * findViewsWithText matches views whose text contains the given text, ignoring case; the first
     * match is clicked, and an empty result throws IndexOutOfBoundsException.
     */
    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Posts the form to the backend as the app does; the answer's code. */
    private static int post(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        // form holds names and values in turn: post("help_cate", "p_id", "7", "token", "t") builds
        // p_id=7&token=t. Only the values are URL-encoded, and an odd count throws at form[i + 1].
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        // The path is appended to the app.baseurl property as it stands; setDoOutput(true) makes
        // HttpURLConnection send a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.baseurl") + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an HTTP error status, so a code is read only from a body sent
        // with a success status.
        JsonObject answer = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        return answer.get("code").getAsInt();
    }

    @Test
    public void helpCentre() {
        HelpCenterActivity help = open(mineTab(TEL), R.id.help_center, HelpCenterActivity.class);
        RecyclerView categories = help.findViewById(R.id.rv_list);
        // The second category is checked by name; clicking the first one opens its document list,
        // titled after the category.
        assertEquals("服务购买", text(row(categories, 1), R.id.help_name));
        row(categories, 0).performClick();
        CardManagementActivity documents = follow(CardManagementActivity.class);
        assertEquals("帮助中心-账号与登录", title(documents));
        RecyclerView list = documents.findViewById(R.id.rv_list);
        assertEquals("怎样绑定微信？", text(row(list, 1), R.id.title));
        assertEquals(2, list.getAdapter().getItemCount());
        // Clicking a question adds its answer as a row right after it, so the count goes from 2 to
        // 3 and the answer sits at position 1.
        row(list, 0).performClick();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("在登录页点击忘记密码, 用手机验证码重新设置。", text(row(list, 1), R.id.subtitle));
    }

    @Test
    public void purchasesByPageAndAnOrder() {
        MyPurchaseActivity purchases = open(mineTab(TEL), R.id.my_purchase, MyPurchaseActivity.class);
        RecyclerView list = purchases.findViewById(R.id.arms_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling to the last loaded row asks for the next page, which holds one more order.
        list.scrollToPosition(9);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        // Orders run newest first: 20240011 at the top, 20240001 last.
        assertEquals("订单号：20240001", text(row(list, 10), R.id.order_id));
        View first = row(list, 0);
        assertEquals("订单号：20240011", text(first, R.id.order_id));
        assertEquals("共2种服务 合计:￥75.5", text(first, R.id.price_tv));
        View good = row(first.findViewById(R.id.rv_list), 1);
        assertEquals("视频看护服务", text(good, R.id.title_tv));
        assertEquals("x12个月", text(good, R.id.number_tv));
        // The expected date comes from the same TimeUtils formatting, so the check holds in any
        // time zone.
        assertEquals(TimeUtils.millis2String(1745107200000L, "yyyy-MM-dd"), text(good, R.id.content_tv));
        first.performClick();
        MyOrderDetailsActivity details = follow(MyOrderDetailsActivity.class);
        // The details fill in after the screen is created, so the order number is waited for
        // before the rest is read.
        waitUntil(() -> text(details, R.id.order_tv1).equals("订单编号:20240011"));
        assertEquals("支付时间:" + TimeUtils.millis2String(1713571200000L, "yyyy-MM-dd HH:mm"),
                text(details, R.id.order_tv2));
        assertEquals("支付方式:支付宝", text(details, R.id.order_tv3));
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void settingsCacheUpgradeAndLogout() throws Exception {
        MainActivity main = mineTab(TEL);
        // Kept before the logout clears it, because its p_id and token are sent to the backend at
        // the end.
        User session = SPUtils.getInstance().getUser();
        // A chat login first, so the null from getMyInfo after logout shows that the logout also
        // signed out of chat.
        JMessageClient.login(TEL, "123456", null);
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava cannot deliver are gathered here instead of being thrown; the test ends by
        // asserting that none came.
        RxJavaPlugins.setErrorHandler(crashes::add);
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "settings-test.bin");
        // 2048 zero bytes give the cache at least 2 KB, so the size shown before clearing ends in
        // KB.
        Files.write(cached.toPath(), new byte[2048]);
        SetUpActivity setUp = open(main, R.id.set_up, SetUpActivity.class);
        assertEquals("1.0.4", text(setUp, R.id.appName_tv));
        click(setUp, R.id.appName_ll);
        // Clicking the version row starts no activity when no upgrade is found.
        assertNull("no upgrade is found", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(text(setUp, R.id.cacheClear).endsWith("KB"));
        click(setUp, R.id.cacheClear_ll);
        // Clearing happens only through the dialog's confirm button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toasted("清除缓存成功！");
        assertFalse(cached.exists());
        assertEquals("0B", text(setUp, R.id.cacheClear));
        // Logging out starts the login screen, finishes both this screen and the main screen, and
        // clears the chat login, the stored user and the token.
        click(setUp, R.id.install_the_login);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(setUp.isFinishing() && main.isFinishing());
        assertNull(JMessageClient.getMyInfo());
        assertNull(SPUtils.getInstance().getUser());
        assertEquals("", SPUtils.getInstance().getString("token"));
        String pId = String.valueOf(session.getP_id());
        // The old token must be refused: the request is repeated until its code is 401. Any
        // exception becomes an AssertionError, which ends the wait at once instead of retrying.
        waitUntil(() -> {
            try {
                return post("help_cate", "p_id", pId, "token", session.getToken()) == 401;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        long answered = System.currentTimeMillis() + 1000; // the app's own answer of /outlogin is handled meanwhile
        // Stops at the first gathered error or after one second, whichever comes first.
        waitUntil(() -> !crashes.isEmpty() || System.currentTimeMillis() > answered);
        // An empty list prints as "[]", so any error that arrived shows in the failure message.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void bindWechatAndQq() throws Exception {
        // A second seeded parent, so the binds made here are not on the parent the other tests
        // use.
        SetUpActivity setUp = open(mineTab("13800000002"), R.id.set_up, SetUpActivity.class);
        AccountManagementActivity account = open(setUp, R.id.account_management, AccountManagementActivity.class);
        View wechat = account.findViewById(R.id.wechat);
        View qq = account.findViewById(R.id.qq);
        // With no openid property set, the click ends in the cancel toast and nothing is bound.
        click(account, R.id.wechat);
        toasted("取消授权");
        System.setProperty("jshare.openid", "wx-openid-2002");
        click(account, R.id.wechat);
        toasted("微信已绑定");
        assertTrue(wechat.isSelected() && SPUtils.getInstance().getBoolean("isWechat"));
        System.setProperty("jshare.openid", "qq-openid-1001");
        click(account, R.id.qq);
        // This QQ openid is already bound to another account, so the row stays unselected.
        toasted("该qq已绑定其他账号");
        assertFalse(qq.isSelected());
        System.setProperty("jshare.openid", "wx-openid-2002");
        // Clicking the bound WeChat row again with the same openid unbinds it.
        click(account, R.id.wechat);
        toasted("微信已解绑");
        assertFalse(wechat.isSelected() || SPUtils.getInstance().getBoolean("isWechat"));
        // A login by that openid now answers 400, so the unbind reached the backend.
        assertEquals(400, post("loginopenid", "openid", "wx-openid-2002", "ty", "wx", "no", "1"));
    }

    @Test
    public void changePasswordChecks() throws Exception {
        SetUpActivity setUp = open(mineTab(TEL), R.id.set_up, SetUpActivity.class);
        AccountManagementActivity account = open(setUp, R.id.account_management, AccountManagementActivity.class);
        ChangePasswordActivity change = open(account, R.id.change_password, ChangePasswordActivity.class);
        // Each step gives the old password, the new one, the confirmation and the toast it must
        // bring. The steps run in the order the screen checks them: a missing field, a mismatch, a
        // wrong old password, then the right one, 123456.
        String[][] steps = {{"", "", "", "请输入原密码"}, {"1", "", "", "请输入新密码"}, {"1", "abc123", "", "请确认新密码"},
                {"1", "abc123", "abc124", "两次密码不一致"}, {"1", "abc123", "abc123", "原密码错误"},
                {"123456", "abc123", "abc123", "密码修改成功"}};
        for (String[] step : steps) {
            // The screen stays open through every failing step and finishes only after the
            // successful one.
            assertFalse(change.isFinishing());
            type(change, R.id.pwd_1, step[0]);
            type(change, R.id.pwd_2, step[1]);
            type(change, R.id.pwd_3, step[2]);
            click(change, R.id.confirm);
            toasted(step[3]);
        }
        assertTrue(change.isFinishing());
        // The backend now accepts the new password for this number.
        assertEquals(200, post("userp_login", "tel", TEL, "pwd", "abc123"));
    }

    @Test
    public void aboutUsDialsAndAgreements() {
        SetUpActivity setUp = open(mineTab(TEL), R.id.set_up, SetUpActivity.class);
        AboutUsActivity about = open(setUp, R.id.About_us, AboutUsActivity.class);
        // For each number, the dialog names it, and its confirm button starts a dial intent whose
        // tel: URI holds the same number.
        int[] phones = {R.id.tv_phone, R.id.tv_phone2};
        for (int id : phones) {
            String phone = text(about, id);
            click(about, id);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("是否拨打" + phone + "的电话？", shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent dial = nextStarted();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + phone, dial.getDataString());
        }
        int[] agreements = {R.id.tv_9, R.id.tv_10};
        // tv_9 and tv_10 open the agreement screen with type "1" and "2"; i + 1 gives that value.
        for (int i = 0; i < 2; i++) {
            click(about, agreements[i]);
            Intent page = nextStarted();
            assertEquals(AgreementActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), page.getStringExtra("type"));
        }
    }

    /** VideoIntroduction has no row that opens it: it is opened by its route, from the mine tab. */
    @Test
    public void layoutOnlyScreensAndVideoIntroduction() {
        MainActivity main = mineTab(TEL);
        // The wallet screen is only checked to open; every open here clicks a row on the same main
        // screen.
        open(main, R.id.my_wallet, MyWalletActivity.class);
        assertEquals("我的收藏", title(open(main, R.id.my_collection, MyCollectionActivity.class)));
        assertEquals("我的足迹", title(open(main, R.id.my_Tracks, MyTracksActivity.class)));
        SetUpActivity setUp = open(main, R.id.set_up, SetUpActivity.class);
        assertEquals("字体大小", text(setUp, R.id.font_size));
        open(setUp, R.id.font_size, FontSizeActivity.class);
        // Navigating the route with main as context starts the screen, which follow then builds.
        ARouter.getInstance().build("/mine/VideoIntroductionActivity").navigation(main);
        VideoIntroductionActivity video = follow(VideoIntroductionActivity.class);
        assertEquals("视频介绍", title(video));
        VideoPlayer player = video.findViewById(R.id.video_player);
        assertEquals("http://media.example/sample/intro.mp4", player.getUrl());
        assertEquals(2, ((ViewPager) video.findViewById(R.id.viewpager)).getAdapter().getCount());
        // clickText reaches the player's controls by their text: play starts playback, and the
        // collect control answers with a toast.
        clickText(player, "播放");
        assertTrue(player.isPlaying());
        clickText(player, "收藏");
        toasted("收藏");
    }
}

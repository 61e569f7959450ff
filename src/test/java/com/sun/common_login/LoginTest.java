/*
 * Drives the login module's screens end to end through the app as launched: SMS-code login,
 * password login, two share logins, a first login on a new device, registration, password reset
 * and the agreement links. Most tests start from loginScreen, which also marks the device as
 * having known children. Most end in expectLoggedIn, which checks both the screen the app opens
 * next and what it stored in SPUtils. Codes are read back from Backend after the app has asked for
 * them, so the tests type the code the backend actually issued.
 */
package com.sun.common_login;

import static com.valvivo.parent.AppTests.*;
import static org.junit.Assert.*;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import apphost.AppRunner;
import backend.Backend;
import com.sun.common_home.mvp.ui.activity.AdmissionActivity;
import com.sun.common_login.mvp.ui.activity.AgreementActivity;
import com.sun.common_login.mvp.ui.activity.LoginActivity;
import com.sun.common_login.mvp.ui.activity.RegisterActivity;
import com.sun.component.commonsdk.utils.SPUtils;
import com.valvivo.parent.mvp.ui.activity.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppRunner.class)
public class LoginTest {
    /**
     * The account most flows log into; the share logins also resolve to it when given the matching
     * openid.
     */
    private static final String TEL = "13800000001";

    @After
    public void forgetOpenId() {
        // Runs after every test, so an openid set by one test cannot reach the next. weChatLogin
        // relies on the property being absent for its first, failing click.
        System.clearProperty("jshare.openid");
    }

    /** The login screen, reached from the launcher; the device knew children before. */
    private LoginActivity loginScreen() {
        LoginActivity login = (LoginActivity) startApp();
        // Stored after the screen is up but before any login.
        // newDeviceLoginReachesMainThroughAdmission skips this flag, and its login leads to
        // AdmissionActivity instead of MainActivity.
        SPUtils.getInstance().put("haschildern", true);
        return login;
    }

    /**
     * Shared success check: the toast, MainActivity as the next started screen, the stored user's
     * phone equal to tel, a non-empty token, and the p_id key matching the stored user's p_id. It
     * consumes the next started intent, so call it once per login.
     */
    private void expectLoggedIn(String tel) {
        expectToast("登陆成功");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(tel, SPUtils.getInstance().getUser().getTel());
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        assertEquals(SPUtils.getInstance().getUser().getP_id(), SPUtils.getInstance().getInt("p_id"));
    }

    @Test
    public void smsCodeLogin() {
        LoginActivity login = loginScreen();
        click(login, R.id.btn_verify_code);
        expectToast("请输入正确的手机号");
        // Ten digits, one short, are rejected locally with the same toast as the empty field.
        type(login, R.id.accout_et, "1380000000");
        click(login, R.id.btn_verify_code);
        expectToast("请输入正确的手机号");
        // Well-formed, but not registered in this backend, so the server refuses to send a code.
        type(login, R.id.accout_et, "13800000009");
        click(login, R.id.btn_verify_code);
        expectToast("该手机号未注册");
        // The progress dialog shown for the request must be dismissed on the failure path too.
        assertFalse("the progress is dismissed", ShadowDialog.getLatestDialog().isShowing());
        type(login, R.id.accout_et, TEL);
        // Login before any code is typed is refused locally.
        click(login, R.id.login);
        expectToast("请输入验证码");
        click(login, R.id.btn_verify_code);
        expectToast("验证码已发送");
        assertFalse(login.findViewById(R.id.btn_verify_code).isEnabled());
        // Types a code sure to be wrong: if the backend issued 000000 it types 111111, otherwise
        // 000000. smsCode is queried after the send, so the code already exists.
        type(login, R.id.password_et, "000000".equals(Backend.get().smsCode(TEL, "2")) ? "111111" : "000000");
        click(login, R.id.login);
        expectToast("验证码错误");
        // The issued code, read back for the same phone and second argument as the wrong-code
        // check above.
        type(login, R.id.password_et, Backend.get().smsCode(TEL, "2"));
        click(login, R.id.login);
        expectLoggedIn(TEL);
    }

    @Test
    public void passwordLogin() {
        LoginActivity login = loginScreen();
        // type_login2 switches the screen to the password form. The assertions pin which layout
        // holds it, since the remaining steps use the accout_et2 and password_et2 fields.
        click(login, R.id.type_login2);
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout1).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.layout2).getVisibility());
        click(login, R.id.login_img);
        expectToast("请输入手机号");
        // Eleven digits starting with 2 fail the format check with a message distinct from the
        // empty case.
        type(login, R.id.accout_et2, "23800000001");
        click(login, R.id.login_img);
        expectToast("手机格式不正确");
        type(login, R.id.accout_et2, TEL);
        click(login, R.id.login_img);
        expectToast("请输入密码");
        type(login, R.id.password_et2, "wrong");
        click(login, R.id.login_img);
        expectToast("手机号或密码错误");
        // The backend's password for TEL.
        type(login, R.id.password_et2, "123456");
        click(login, R.id.login_img);
        expectLoggedIn(TEL);
    }

    @Test
    public void weChatLogin() {
        LoginActivity login = loginScreen();
        // No openid property is set, so the WeChat login ends in the cancel toast.
        click(login, R.id.wechat);
        expectToast("取消授权");
        System.setProperty("jshare.openid", "wx-openid-1001");
        // With the openid set, the same button logs into TEL's account, which shows that the
        // backend binds this openid to it.
        click(login, R.id.wechat);
        expectLoggedIn(TEL);
    }

    @Test
    public void qqLoginOfAnUnboundAccountFails() {
        LoginActivity login = loginScreen();
        System.setProperty("jshare.openid", "wx-openid-1001");
        // The WeChat openid, offered through the QQ button, is refused with the unbound-account
        // toast.
        click(login, R.id.qq);
        expectToast("该账号未绑定手机号");
        System.clearProperty("jshare.openid");
        // With the property cleared, the QQ flow ends in its own cancel toast, which differs from
        // WeChat's.
        click(login, R.id.qq);
        expectToast("取消获取个人信息");
        System.setProperty("jshare.openid", "qq-openid-1001");
        click(login, R.id.qq);
        expectLoggedIn(TEL);
    }

    /** A parent's first login on a new device: the admission form finds the approved application. */
    @Test
    public void newDeviceLoginReachesMainThroughAdmission() {
        // Unlike loginScreen, this does not set haschildern, so the device has no record of
        // children.
        LoginActivity login = (LoginActivity) startApp();
        click(login, R.id.type_login2);
        type(login, R.id.accout_et2, "13800000002");
        type(login, R.id.password_et2, "654321");
        click(login, R.id.login_img);
        // The account 13800000002 is sent to the admission form rather than to MainActivity.
        AdmissionActivity admission = follow(AdmissionActivity.class);
        // The button label changes once the form has loaded the existing application. The wait
        // also makes sure et1 is filled before it is read.
        waitUntil(() -> text(admission, R.id.commit_tv).equals("查询审核状态"));
        assertEquals("赵小雨", text(admission, R.id.et1));
        click(admission, R.id.commit_tv);
        follow(MainActivity.class);
        // u_id is stored asynchronously after MainActivity opens, hence a wait rather than an
        // assert.
        waitUntil(() -> "3".equals(SPUtils.getInstance().getString("u_id")));
    }

    @Test
    public void registerThenLogIn() {
        LoginActivity login = loginScreen();
        click(login, R.id.register);
        RegisterActivity register = follow(RegisterActivity.class);
        // RegisterActivity serves both registration and password reset; the title tells which mode
        // the intent opened.
        assertEquals("新用户注册", ((TextView) register.findViewById(R.id.tv_title)).getText().toString());
        type(register, R.id.phone_et, TEL);
        // TEL already has an account, so a registration code is refused.
        click(register, R.id.btn_verify_code);
        expectToast("该手机号已注册");
        String tel = "13800000009";
        type(register, R.id.phone_et, tel);
        click(register, R.id.btn_verify_code);
        expectToast("验证码已发送");
        // Registration codes are read back under a different second argument than login and reset
        // codes.
        type(register, R.id.verify_et, Backend.get().smsCode(tel, "1"));
        type(register, R.id.pwd_et1, "abc123");
        // With only the first password typed, commit is refused with the password prompt.
        click(register, R.id.commit);
        expectToast("请输入密码");
        type(register, R.id.pwd_et2, "abc124");
        click(register, R.id.commit);
        expectToast("两次密码不一致");
        type(register, R.id.pwd_et2, "abc123");
        click(register, R.id.commit);
        expectToast("注册成功");
        // Success finishes the register screen. The test then drives the still-open login screen
        // directly.
        assertTrue(register.isFinishing());

        click(login, R.id.type_login2);
        type(login, R.id.accout_et2, tel);
        type(login, R.id.password_et2, "abc123");
        click(login, R.id.login_img);
        expectLoggedIn(tel);
    }

    @Test
    public void forgotPasswordThenLogIn() {
        LoginActivity login = loginScreen();
        click(login, R.id.forget_password);
        RegisterActivity forgot = follow(RegisterActivity.class);
        assertEquals("忘记密码", ((TextView) forgot.findViewById(R.id.tv_title)).getText().toString());
        type(forgot, R.id.phone_et, TEL);
        click(forgot, R.id.btn_verify_code);
        expectToast("验证码已发送");
        // A code that cannot match the one the backend issued.
        type(forgot, R.id.verify_et, "x");
        type(forgot, R.id.pwd_et1, "new-pass");
        type(forgot, R.id.pwd_et2, "new-pass");
        click(forgot, R.id.commit);
        expectToast("验证码错误");
        // The reset flow reads its code under the same second argument as SMS login.
        type(forgot, R.id.verify_et, Backend.get().smsCode(TEL, "2"));
        click(forgot, R.id.commit);
        expectToast("密码修改成功");

        // The new password is accepted on the same login screen.
        click(login, R.id.type_login2);
        type(login, R.id.accout_et2, TEL);
        type(login, R.id.password_et2, "new-pass");
        click(login, R.id.login_img);
        expectLoggedIn(TEL);
    }

    @Test
    public void agreementLinks() {
        LoginActivity login = loginScreen();
        TextView xy = login.findViewById(R.id.xy);
        // Collects the ClickableSpans over the whole agreement text. The loop expects at least
        // two, in the order of pages.
        ClickableSpan[] spans = ((Spanned) xy.getText()).getSpans(0, xy.length(), ClickableSpan.class);
        // Each row holds the expected page title, then text the WebView content must contain.
        String[][] pages = {{"使用协议", "使用协议: 家长使用"}, {"隐私协议", "隐私协议: 本应用"}};
        for (int i = 0; i < 2; i++) {
            // Calling onClick on the span, as a tap would, starts AgreementActivity.
            spans[i].onClick(xy);
            AgreementActivity page = follow(AgreementActivity.class);
            assertEquals(pages[i][0], ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            WebView web = page.findViewById(R.id.wb);
            String text = pages[i][1];
            // The page's HTML goes through loadDataWithBaseURL, possibly after the click returns,
            // so the test polls the shadow's last call until its data holds the expected text.
            waitUntil(() -> Shadows.shadowOf(web).getLastLoadDataWithBaseURL() != null
                    && Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains(text));
        }
    }
}

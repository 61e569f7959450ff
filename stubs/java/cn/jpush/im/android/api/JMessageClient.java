package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/**
 * Stand-in for JMessage (cn.jpush.im), an IM service that can't be had here: it holds its state
 * in the process. A login with a user name and a password succeeds; answers come on the main
 * thread, as the service's do.
 */
public final class JMessageClient {
    private static String sUserName;

    private JMessageClient() {
    }

    public static void init(Context context) {
    }

    public static void login(String userName, String password, BasicCallback callback) {
        boolean ok = !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password);
        if (ok) sUserName = userName;
        new Handler(Looper.getMainLooper()).post(() ->
                callback.gotResult(ok ? 0 : 801003, ok ? "login success" : "user not exist"));
    }

    /** The logged-in user, or null when none is. */
    public static UserInfo getMyInfo() {
        return sUserName == null ? null : new UserInfo(sUserName);
    }

    public static void logout() {
        sUserName = null;
    }
}

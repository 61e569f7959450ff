package cn.jiguang.share.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.UserInfo;

/**
 * Stand-in for JShare (cn.jiguang.share), a sign-in service that can't be had here. A sign-in
 * answers with the open id of the system property "jshare.openid"; without it the sign-in is
 * cancelled. An authorization answers at once, on the caller's thread; the user's information, as
 * the service sends it, on a worker thread.
 */
public final class JShareInterface {
    public static final String OPENID_SETTING = "jshare.openid";
    private static final int ACTION_AUTHORIZING = 1;
    private static final int ACTION_USER_INFO = 8;
    private static final Set<String> sAuthorized = new HashSet<>();

    private JShareInterface() {
    }

    public static void init(Context context) {
    }

    public static boolean isAuthorize(String name) {
        return sAuthorized.contains(name);
    }

    public static void authorize(String name, AuthListener listener) {
        String openid = System.getProperty(OPENID_SETTING);
        if (openid == null || openid.isEmpty()) {
            listener.onCancel(new Platform(name), ACTION_AUTHORIZING);
            return;
        }
        sAuthorized.add(name);
        listener.onComplete(new Platform(name), ACTION_AUTHORIZING,
                new AccessTokenInfo("token-" + openid, 7200, "refresh-" + openid, openid, "{}"));
    }

    public static void getUserInfo(String name, AuthListener listener) {
        String openid = System.getProperty(OPENID_SETTING);
        boolean cancelled = !isAuthorize(name) || openid == null || openid.isEmpty();
        Thread worker = new Thread(() -> {
            if (cancelled) {
                listener.onCancel(new Platform(name), ACTION_USER_INFO);
            } else {
                listener.onComplete(new Platform(name), ACTION_USER_INFO,
                        new UserInfo(openid, name + " user", "", 0, "{}"));
            }
        });
        worker.setDaemon(true);
        worker.start();
    }
}

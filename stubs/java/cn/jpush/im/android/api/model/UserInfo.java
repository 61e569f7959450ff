package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;

/**
 * Stand-in for JMessage (cn.jpush.im): a user of the service, known by the user name; one
 * instance per name. Users here have no avatar.
 */
public class UserInfo {
    private static final Map<String, UserInfo> USERS = new ConcurrentHashMap<>();
    private final String mUserName;

    private UserInfo(String userName) {
        mUserName = userName;
    }

    public static UserInfo of(String userName) {
        return USERS.computeIfAbsent(userName, UserInfo::new);
    }

    public String getUserName() {
        return mUserName;
    }

    /** null: the app's own key. */
    public String getAppKey() {
        return null;
    }

    public String getAvatar() {
        return null;
    }

    public File getAvatarFile() {
        return null;
    }

    /** Answers on the main thread that the user has no avatar. */
    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(1, "no avatar", null));
    }
}

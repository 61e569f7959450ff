package cn.jpush.im.android.api.model;

import java.io.File;

/**
 * Stand-in for JMessage (cn.jpush.im): an IM user, by its user name. The stand-in keeps no
 * avatars, so the avatar file is null.
 */
public class UserInfo {
    private final String userName;

    public UserInfo(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public File getAvatarFile() {
        return null;
    }
}

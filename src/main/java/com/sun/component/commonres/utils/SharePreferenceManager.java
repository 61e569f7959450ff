package com.sun.component.commonres.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sun.component.commonsdk.utils.Utils;

/**
 * What the instant-message screens keep of the logged-in IM user.
 */
public final class SharePreferenceManager {
    private SharePreferenceManager() {
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("im_configs", Context.MODE_PRIVATE);
    }

    /** Whether the IM user's profile still has to be completed. */
    public static void setCachedFixProfileFlag(boolean value) {
        sp().edit().putBoolean("fix_profile", value).apply();
    }

    /** The IM user name of the last user who logged out. */
    public static void setCachedUsername(String username) {
        sp().edit().putString("cached_username", username).apply();
    }

    /** The local file of that user's avatar. */
    public static void setCachedAvatarPath(String path) {
        sp().edit().putString("cached_avatar_path", path).apply();
    }
}

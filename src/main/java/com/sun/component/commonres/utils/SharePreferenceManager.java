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
}

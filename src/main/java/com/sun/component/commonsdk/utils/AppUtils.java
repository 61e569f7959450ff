package com.sun.component.commonsdk.utils;

import android.content.pm.PackageManager;

/**
 * The app's own package information.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The version name of the app, e.g. "1.0.4"; "" when it can't be read. */
    public static String getAppVersionName() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

package com.jess.arms.utils;

import android.util.Log;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): debug logging under one tag.
 */
public final class LogUtils {
    private static final String TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}

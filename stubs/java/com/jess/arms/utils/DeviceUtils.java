package com.jess.arms.utils;

import android.content.Context;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): screen measures.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static float dpToPixel(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dpToPixel(context, dp) + 0.5f);
    }
}

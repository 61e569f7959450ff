package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.integration.AppManager;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): toasts, snackbars and starting or closing
 * screens.
 */
public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows the text on the screen in front, when one is. */
    public static void snackbarText(String text) {
        AppManager manager = AppManager.getAppManager();
        Activity activity = manager.getCurrentActivity();
        if (activity != null) {
            Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
        }
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void exitApp() {
        AppManager.getAppManager().killAll();
    }
}

package com.sun.component.commonres.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Shows a view in a pop-up over the screen of an activity, the screen dimmed behind it until it
 * is dismissed (a tap outside dismisses it).
 */
public final class PopUtils {
    private PopUtils() {
    }

    public static PopupWindow showPopwindow(View view, int gravity, Activity activity, int width, int height) {
        return showPopwindow(view, gravity, activity, width, height, 0, 0);
    }

    /** gravity, x and y place the pop-up on the activity's window, as PopupWindow.showAtLocation. */
    public static PopupWindow showPopwindow(View view, int gravity, Activity activity, int width, int height, int x, int y) {
        PopupWindow popupWindow = new PopupWindow(view, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        setAlpha(activity, 0.5f);
        popupWindow.setOnDismissListener(() -> setAlpha(activity, 1f));
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, x, y);
        return popupWindow;
    }

    private static void setAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}

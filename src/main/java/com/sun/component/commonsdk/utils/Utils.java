package com.sun.component.commonsdk.utils;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sun.component.commonsdk.core.GlobalConfiguration;

/**
 * The application, navigation by route and the backend's addresses of media.
 */
public final class Utils {
    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }

    /** Opens the screen of the route. */
    public static void navigation(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }

    /** Wraps an HTML body so that its pictures fit the width of the screen. */
    public static String getHtmlData(String body) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + body + "</body></html>";
    }

    /** The full address of a picture or video that the backend names by its path. */
    public static String getfullPic(String path) {
        if (TextUtils.isEmpty(path)) return "";
        if (path.startsWith("http")) return path;
        return GlobalConfiguration.baseUrl().replaceAll("/+$", "") + "/" + path.replaceAll("^/+", "");
    }
}

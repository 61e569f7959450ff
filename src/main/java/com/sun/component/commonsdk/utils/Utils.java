package com.sun.component.commonsdk.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sun.component.commonsdk.core.GlobalConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The application, navigation by route, the backend's addresses of media, labelled texts and
 * the app's assets.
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

    /** Opens the screen of the route from the current screen. */
    public static void navigation(String path) {
        ARouter.getInstance().build(path).navigation();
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

    /** A value after its label, the label in bold: "课程名称：" + value. */
    public static CharSequence spannableString(String label, String value) {
        return labelled(label, value, new StyleSpan(Typeface.BOLD));
    }

    /** A value after its label, the label in grey: "开始时间:" + value. */
    public static CharSequence spannableString2(String label, String value) {
        return labelled(label, value, new ForegroundColorSpan(Color.parseColor("#999999")));
    }

    private static CharSequence labelled(String label, String value, Object labelSpan) {
        SpannableString text = new SpannableString(label + (value == null ? "" : value));
        text.setSpan(labelSpan, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** The text of a file of the app's assets (UTF-8), or what was read before a failure. */
    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}

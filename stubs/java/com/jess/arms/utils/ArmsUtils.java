package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.integration.AppManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): toasts, snackbars, starting or closing
 * screens, and the shrinking of pictures before an upload.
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

    /** The picture of the file, halved until no side is over 1280 px; null if it can't be read. */
    public static Bitmap revitionImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int scale = 1;
        while (options.outWidth / scale > 1280 || options.outHeight / scale > 1280) scale *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Writes the picture as a JPEG to a new file of the temporary (cache) folder: its path. */
    public static String saveBitmapFile(Bitmap bitmap) {
        try {
            File file = File.createTempFile("img", ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return file.getPath();
        } catch (IOException e) {
            throw new IllegalStateException("Unable to save the picture", e);
        }
    }

    public static void deleteFile(List<String> paths) {
        for (String path : paths) new File(path).delete();
    }
}

/*
 * Measures and empties the app's internal cache folder, and the external cache folder when storage
 * is mounted. getTotalCacheSize adds up file lengths recursively and formats the sum.
 * clearAllCache deletes depth-first, so each folder is emptied before it is deleted itself.
 */
package com.sun.component.commonres.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存: the size of the app's cache folders (internal, and external when mounted) and their
 * clearing. The folders stay; their contents go.
 */
public final class CacheClear {
    /**
     * No instances are made; every member is static.
     */
    private CacheClear() {
    }

    /** The total size, e.g. "0B", "12.50KB", "3.20MB". */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        if (externalMounted()) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (externalMounted()) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static boolean externalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static long folderSize(File file) {
        // A null or missing folder counts as 0 bytes, which covers getExternalCacheDir returning
        // null.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles returns null on an I/O error, and that folder then adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += folderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children go first because File.delete fails on a folder that is not empty.
            deleteContents(child);
            child.delete();
        }
    }

    private static String formatSize(long size) {
        if (size < 1024) return size + "B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        // Division stops at TB, so a larger size shows as a TB value of 1024 or more. For example,
        // 3,355,443 bytes gives 3276.8 KB, then 3.20MB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Rounding half-up to two places always prints two decimals, so 12.5 KB reads "12.50KB".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}

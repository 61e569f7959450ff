/*
 * One shared instance wraps the private preferences file "app" and stores objects as Gson JSON
 * strings. Each read and write gets the file again through the Application held by Utils, so
 * Utils.init must have run first. Writes use apply, which updates the in-memory values at once and
 * saves to disk in the background.
 */
package com.sun.component.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sun.component.commonsdk.constant.Constant;
import com.sun.component.commonsdk.entity.BabyInformationEntity;
import com.sun.component.commonsdk.entity.UserInfoEntity;
import com.sun.component.commonsdk.http.entity.User;

/**
 * The app's stored values, the logged-in user among them.
 */
public final class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();
    private final Gson mGson = new Gson();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    /**
     * A missing key reads as -1, so a stored -1 and an absent key look the same.
     */
    public int getInt(String key) {
        return sp().getInt(key, -1);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    /** Stores the user, and its token and p_id under their own keys. */
    public void saveUser(User user) {
        // One editor writes all three keys and applies them together, so they are stored as one
        // change.
        sp().edit().putString(Constant.USER, mGson.toJson(user))
                .putString(Constant.TOKEN, user.getToken())
                .putInt(Constant.P_ID, user.getP_id())
                .apply();
    }

    public User getUser() {
        // The default is null, so with no stored user Gson returns null here instead of an object.
        return mGson.fromJson(getString(Constant.USER, null), User.class);
    }

    public void saveParentInfo(UserInfoEntity info) {
        put(Constant.PARENTINFO, mGson.toJson(info));
    }

    public UserInfoEntity getParentInfo() {
        return mGson.fromJson(getString(Constant.PARENTINFO, null), UserInfoEntity.class);
    }

    public void saveBabyInfo(BabyInformationEntity info) {
        put(Constant.BABYINFO, mGson.toJson(info));
    }

    public BabyInformationEntity getBabyInfo() {
        return mGson.fromJson(getString(Constant.BABYINFO, null), BabyInformationEntity.class);
    }

    /** Forgets everything stored for the user who logs out. */
    public void clearUserInfo() {
        // clear removes every key in the file, not only the user entries, so any other value
        // stored through this class is lost too.
        sp().edit().clear().apply();
    }
}

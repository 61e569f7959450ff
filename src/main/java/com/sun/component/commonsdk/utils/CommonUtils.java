/*
 * Both helpers get the InputMethodManager from the given context. Hiding needs a view attached to
 * the window, since only its window token is passed on.
 */
package com.sun.component.commonsdk.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The soft keyboard.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Puts the cursor in the field and shows the keyboard for it. */
    public static void showInput(Context context, EditText editText) {
        // Focus is requested first so that the keyboard serves this field; SHOW_IMPLICIT marks the
        // request as not coming from an explicit user action.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}

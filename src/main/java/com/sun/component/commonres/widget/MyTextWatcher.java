/*
 * Reduces TextWatcher to one callback, run from afterTextChanged; the other two hooks do nothing.
 */
package com.sun.component.commonres.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that tells its callback after each change of the text.
 */
public class MyTextWatcher implements TextWatcher {
    private final CallBack mCallBack;

    public MyTextWatcher(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The callback gets no arguments, so it reads the current text from the field itself.
        mCallBack.changed();
    }

    public interface CallBack {
        void changed();
    }
}

package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stand-in for Android-PickerView (com.bigkoo.pickerview): told the date picked on confirm. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Stand-in for Android-PickerView (com.bigkoo.pickerview): told each change of the wheels. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}

/*
 * Shows the clear drawable in the end compound slot while the field is focused and not empty.
 * updateClear sets this and runs on focus changes, after each text change and once at creation.
 * onTouchEvent treats a lift within the drawable's width on the end side as a tap on it and
 * empties the text, and the text change then hides the drawable again.
 */
package com.sun.component.commonres.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.sun.component.commonres.R;

/**
 * An input with a clear control at its end: shown while the input has focus and text, a tap on
 * it empties the input.
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable mClear;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClear = ContextCompat.getDrawable(context, R.drawable.commonres_clear);
        // setCompoundDrawablesRelative draws a drawable at the bounds it already has, so the
        // bounds are set once here.
        mClear.setBounds(0, 0, mClear.getIntrinsicWidth(), mClear.getIntrinsicHeight());
        setOnFocusChangeListener((v, hasFocus) -> updateClear());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClear();
            }
        });
        updateClear();
    }

    private void updateClear() {
        Drawable[] d = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are kept, and only the end slot changes.
        setCompoundDrawablesRelative(d[0], d[1], hasFocus() && length() > 0 ? mClear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // In right-to-left layouts the end lies on the left. With width 300, end padding 10
            // and a 40 px icon, a lift past x 250 counts as a tap on the icon.
            boolean atEnd = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                    ? event.getX() < getPaddingStart() + mClear.getIntrinsicWidth()
                    : event.getX() > getWidth() - getPaddingEnd() - mClear.getIntrinsicWidth();
            if (atEnd) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}

package com.sun.component.commonres.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The button that asks for an SMS code: after a tap it counts 60 seconds down and can't be tapped
 * again until then.
 */
public class VerifyCodeButton extends AppCompatTextView {
    private static final int SECONDS = 60;
    private CharSequence mIdleText;
    private CountDownTimer mTimer;

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        cancle();
        mIdleText = getText();
        setEnabled(false);
        mTimer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                cancle();
            }
        }.start();
    }

    /** Stops the countdown and makes the button tappable again. */
    public void cancle() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            setText(mIdleText);
        }
        setEnabled(true);
    }
}

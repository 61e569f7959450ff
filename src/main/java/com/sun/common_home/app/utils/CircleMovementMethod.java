/*
 * Highlights a clickable span while a finger is on it. On ACTION_DOWN it finds the span at the
 * touched character and lays a background colour over that span's range. On ACTION_UP or
 * ACTION_CANCEL it removes the colour again. Every event then goes on to LinkMovementMethod, which
 * does the click.
 */
package com.sun.common_home.app.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Clickable names in a text (FavortListView): the pressed name gets a background of the given
 * colour until the touch ends; the click itself is LinkMovementMethod's.
 */
public class CircleMovementMethod extends LinkMovementMethod {
    /**
     * A colour resource id, resolved against the widget's context at each press.
     */
    private final int colorRes;
    /**
     * The highlight now on the text, or null; the down event sets it and the up or cancel event
     * removes it.
     */
    private BackgroundColorSpan mBgSpan;

    public CircleMovementMethod(int colorRes) {
        this.colorRes = colorRes;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            Layout layout = widget.getLayout();
            // Converts the touch point to layout coordinates by subtracting padding and adding
            // scroll.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            // A press outside any clickable span adds no highlight.
            if (links.length > 0) {
                mBgSpan = new BackgroundColorSpan(ContextCompat.getColor(widget.getContext(), colorRes));
                // Only the first span found at the offset is coloured.
                buffer.setSpan(mBgSpan, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } else if (mBgSpan != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            buffer.removeSpan(mBgSpan);
            // Cleared so a later up without a matching down removes nothing.
            mBgSpan = null;
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}

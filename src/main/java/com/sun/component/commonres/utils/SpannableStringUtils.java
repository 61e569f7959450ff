/*
 * Joins text pieces in one SpannableStringBuilder; each append records where its piece starts, so
 * a following setClickSpan covers only that piece.
 */
package com.sun.component.commonres.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;

/**
 * Builds a text of pieces, each with its own spans.
 */
public final class SpannableStringUtils {
    private SpannableStringUtils() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder().append(text);
    }

    public static final class Builder {
        private final SpannableStringBuilder mText = new SpannableStringBuilder();
        private int mStart;

        /** Starts the next piece. */
        public Builder append(CharSequence text) {
            mStart = mText.length();
            mText.append(text);
            return this;
        }

        /** Makes the current piece clickable. */
        public Builder setClickSpan(ClickableSpan span) {
            // The span runs from mStart to the current end, so "a" then "bc" gives a span over 1
            // to 3. Being exclusive at both ends, it does not grow to take in text appended later.
            mText.setSpan(span, mStart, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder create() {
            return mText;
        }
    }
}

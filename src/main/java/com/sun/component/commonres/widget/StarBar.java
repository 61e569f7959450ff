/*
 * Draws one prebuilt star path five times, shifting each by mSize + mGap and filling it when its
 * index is below mMark. Touch counts only while mTouchable is set: the lift position picks the
 * star, and setStarMark clamps the mark to 0 through COUNT and redraws.
 */
package com.sun.component.commonres.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 星级: a row of five stars, the first "mark" of them filled. While touch is on
 * (changeTouchEvent), a tap on a star sets the mark to it.
 */
public class StarBar extends View {
    private static final int COUNT = 5;
    private final int mSize;
    private final int mGap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private int mMark;
    private boolean mTouchable = true;

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mSize = (int) (20 * density);
        mGap = (int) (6 * density);
        // The star fits in an mSize square centred at (outer, outer). Its ten points are 36° apart
        // starting from the top and alternate between the outer radius and 0.4 of it.
        float outer = mSize / 2f;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI * i / 5 - Math.PI / 2;
            float radius = i % 2 == 0 ? outer : inner;
            float x = outer + (float) (radius * Math.cos(angle));
            float y = outer + (float) (radius * Math.sin(angle));
            if (i == 0) mStar.moveTo(x, y);
            else mStar.lineTo(x, y);
        }
        mStar.close();
    }

    public void setStarMark(int mark) {
        mMark = Math.max(0, Math.min(COUNT, mark));
        invalidate();
    }

    public void changeTouchEvent(boolean touchable) {
        mTouchable = touchable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is 5·20 + 4·6 = 124 dp wide and 20 dp high, which resolveSize fits to
        // the parent's limits.
        setMeasuredDimension(resolveSize(COUNT * mSize + (COUNT - 1) * mGap, widthMeasureSpec),
                resolveSize(mSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < COUNT; i++) {
            mPaint.setColor(i < mMark ? Color.parseColor("#FFCE00") : Color.parseColor("#EAEAEA"));
            canvas.save();
            canvas.translate(i * (mSize + mGap), 0);
            canvas.drawPath(mStar, mPaint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchable) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Each star's slot includes the gap after it. With 26 px slots, a lift at x 60 gives
            // 60 / 26 = 2, so the mark is 3; lifts past the last star clamp to 5.
            setStarMark((int) (event.getX() / (mSize + mGap)) + 1);
        }
        // Returning true on the down keeps the gesture, so the up arrives here.
        return true;
    }
}

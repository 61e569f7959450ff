/*
 * setDataList swaps the list and asks for a redraw, and onDraw builds everything from mDataList.
 * It needs at least three axes and places axis i at angle(i, n). It first draws RINGS closed
 * polygons at even fractions of the radius. Then, in one pass over the axes, it draws each spoke,
 * adds that axis's value vertex to mPath and writes its name just past the outer ring. The value
 * polygon is filled last. point() turns an axis and a radius into a move or a line on mPath.
 */
package com.sun.component.commonres.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 雷达图: one axis per RadarData, evenly around the centre from the top, over a web of four rings;
 * the values are joined in a filled polygon, the largest value reaching the outer ring, and each
 * axis is named at its end.
 */
public class RadarView extends View {
    private static final int RINGS = 4;
    private final Paint mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private List<RadarData> mDataList = new ArrayList<>();

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWebPaint.setStyle(Paint.Style.STROKE);
        mWebPaint.setColor(Color.LTGRAY);
        mValuePaint.setColor(0x998CCC62);
        mTextPaint.setColor(0xFF333333);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDataList(ArrayList<RadarData> dataList) {
        mDataList = dataList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = mDataList.size();
        if (n < 3) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves 2.5 text heights around the web for the names: a 400×300 view with 12 px text
        // gets a radius of 150 − 30 = 120.
        float radius = Math.min(cx, cy) - 2.5f * mTextPaint.getTextSize();
        double max = 0;
        for (RadarData data : mDataList) max = Math.max(max, data.getValue());
        for (int ring = 1; ring <= RINGS; ring++) {
            mPath.reset();
            for (int i = 0; i < n; i++) point(i, n, cx, cy, radius * ring / RINGS, i == 0);
            mPath.close();
            canvas.drawPath(mPath, mWebPaint);
        }
        mPath.reset();
        for (int i = 0; i < n; i++) {
            double angle = angle(i, n);
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), mWebPaint);
            // Values are scaled against the largest one: with max 80, a value of 40 sits halfway
            // out. Negative values go to the centre, and every value does when none is above 0.
            float r = max > 0 ? (float) (radius * Math.max(0, mDataList.get(i).getValue()) / max) : 0;
            point(i, n, cx, cy, r, i == 0);
            float tr = radius + mTextPaint.getTextSize();
            // drawText places the baseline, so adding a third of the text size roughly centres the
            // name vertically on its point.
            canvas.drawText(mDataList.get(i).getTitle(), cx + (float) (tr * Math.cos(angle)),
                    cy + (float) (tr * Math.sin(angle)) + mTextPaint.getTextSize() / 3, mTextPaint);
        }
        mPath.close();
        canvas.drawPath(mPath, mValuePaint);
    }

    private static double angle(int i, int n) {
        // Starts at −π/2, straight up because screen y grows downward, and goes clockwise. With n
        // = 4, axis 1 is at 0, to the right.
        return -Math.PI / 2 + 2 * Math.PI * i / n;
    }

    private void point(int i, int n, float cx, float cy, float r, boolean first) {
        double angle = angle(i, n);
        float x = cx + (float) (r * Math.cos(angle));
        float y = cy + (float) (r * Math.sin(angle));
        if (first) mPath.moveTo(x, y);
        else mPath.lineTo(x, y);
    }
}

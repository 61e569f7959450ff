/*
 * onInterceptTouchEvent follows each gesture. The down records its x and asks SwipeLayoutManager
 * to close other rows. Once the finger moves sideways past the touch slop, the row takes the
 * gesture and stops its parent from intercepting. onTouchEvent then scrolls the row with the
 * finger, between 0 and the delete view's width, and on lift or cancel snaps it open or shut. open
 * and close keep SwipeLayoutManager's record of the open row, and detaching closes the row.
 */
package com.sun.component.commonres.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 侧滑删除: a row whose first child is its content and whose second, the delete view, lies to the
 * right of it; sliding the row to the left shows the delete view. One row is open at a time
 * (SwipeLayoutManager): touching another row closes the open one.
 */
public class SwipeLayout extends FrameLayout {
    private final int mTouchSlop;
    private View mContentView;
    private View mDeleteView;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public View getDeleteView() {
        return mDeleteView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The two children are read once after inflation, by position.
        mContentView = getChildAt(0);
        mDeleteView = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        mContentView.layout(0, 0, width, height);
        // The delete view is laid out just past the right edge, out of sight. Scrolling by its
        // width brings it into view.
        mDeleteView.layout(width, 0, width + mDeleteView.getMeasuredWidth(), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                SwipeLayoutManager.getInstance().closeOthers(this);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is compared with the slop. mLastX is reset when the
                // drag starts, so the slop distance does not turn into a jump on the first scroll.
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX: from last x 200 to 180 adds 20. The
                // result is clamped between 0 and the delete view's width.
                int x = getScrollX() + (int) (mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(x, mDeleteView.getWidth())), 0);
                mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps open past the halfway point: a 160 px delete view opens once scrolled
                // beyond 80.
                if (getScrollX() > mDeleteView.getWidth() / 2) open();
                else close();
                break;
            default:
                break;
        }
        return true;
    }

    void open() {
        scrollTo(mDeleteView.getWidth(), 0);
        SwipeLayoutManager.getInstance().setOpenInstance(this);
    }

    void close() {
        scrollTo(0, 0);
        SwipeLayoutManager.getInstance().clearOpenInstance(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        close();
    }
}

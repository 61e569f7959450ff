package com.sun.component.commonres.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 展开收起: a frame that shows its content whole, or cut to the height given to initExpand, and
 * switches between the two with an animation (toggleExpand), telling the listener. Its content is
 * always measured whole.
 */
public class ExpandLayout extends FrameLayout {
    private long mAnimationDuration = 300;
    private boolean mExpanded = true;
    /** The height to cut to, in pixels; 0 while none is given. */
    private int mCollapsedHeight;
    /** The height shown while animating, else -1. */
    private int mAnimatedHeight = -1;
    private OnToggleExpandListener mOnToggleExpandListener;

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public long getAnimationDuration() {
        return mAnimationDuration;
    }

    public void setAnimationDuration(long animationDuration) {
        mAnimationDuration = animationDuration;
    }

    public void setOnToggleExpandListener(OnToggleExpandListener onToggleExpandListener) {
        mOnToggleExpandListener = onToggleExpandListener;
    }

    /** Shows the content whole (isExpand) or cut to collapsedHeight pixels. */
    public void initExpand(boolean isExpand, int collapsedHeight) {
        mExpanded = isExpand;
        mCollapsedHeight = collapsedHeight;
        requestLayout();
    }

    /** Switches between whole and cut; with no height to cut to, the content stays whole. */
    public void toggleExpand() {
        if (mCollapsedHeight == 0) return;
        mExpanded = !mExpanded;
        ValueAnimator animator = ValueAnimator.ofInt(getHeight(), shownHeight(getContentHeight()));
        animator.setDuration(mAnimationDuration);
        animator.addUpdateListener(animation -> {
            mAnimatedHeight = (int) animation.getAnimatedValue();
            requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimatedHeight = -1;
                requestLayout();
            }
        });
        animator.start();
        if (mOnToggleExpandListener != null) mOnToggleExpandListener.onToggleExpand(mExpanded);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = mAnimatedHeight >= 0 ? mAnimatedHeight : shownHeight(getMeasuredHeight());
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    private int getContentHeight() {
        return getChildCount() == 0 ? 0 : getChildAt(0).getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
    }

    private int shownHeight(int contentHeight) {
        return mExpanded || mCollapsedHeight == 0 ? contentHeight : Math.min(mCollapsedHeight, contentHeight);
    }

    public interface OnToggleExpandListener {
        void onToggleExpand(boolean isExpanded);
    }
}

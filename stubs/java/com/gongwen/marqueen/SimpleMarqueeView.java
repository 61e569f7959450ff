package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.gongwen.marqueen.util.OnItemClickListener;

/**
 * Stand-in for marquee (com.gongwen.marqueen): shows its factory's texts one after another
 * (startFlipping: the next every 3 s, until the view is detached); a tap tells the item click
 * listener the item shown.
 */
public class SimpleMarqueeView<E> extends ViewAnimator {
    private static final int FLIP_INTERVAL = 3000;
    private SimpleMF<E> factory;
    private OnItemClickListener<TextView, E> onItemClickListener;
    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, FLIP_INTERVAL);
        }
    };

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            int position = getDisplayedChild();
            if (onItemClickListener != null && factory != null && position < factory.getData().size()) {
                onItemClickListener.onItemClickListener((TextView) getCurrentView(), factory.getData().get(position), position);
            }
        });
    }

    public SimpleMF<E> getMarqueeFactory() {
        return factory;
    }

    public void setMarqueeFactory(SimpleMF<E> factory) {
        this.factory = factory;
        removeAllViews();
        for (TextView view : factory.views) {
            addView(view);
        }
    }

    public void startFlipping() {
        removeCallbacks(flip);
        postDelayed(flip, FLIP_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Flipping stopped here stays stopped until startFlipping is called again, unlike the
        // library's ViewFlipper-based view, which resumes when it is shown again.
        removeCallbacks(flip);
    }

    public void setOnItemClickListener(OnItemClickListener<TextView, E> listener) {
        onItemClickListener = listener;
    }
}

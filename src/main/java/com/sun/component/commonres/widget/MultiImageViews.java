/*
 * Keeps one ImageView per PhotoInfo. setList builds them: it drops the old views, links each click
 * to its position and loads each URL with Glide. onMeasure sizes a single picture from its stated
 * width and height, or sizes several as equal squares in rows of COLUMNS with mGap between them.
 * onLayout places the children by index in that grid. onMeasure reads mList, so the list must
 * match the children as setList left them.
 */
package com.sun.component.commonres.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sun.component.commonres.entity.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图: the pictures of a post. One picture shows at its PhotoInfo size (no wider than the view),
 * several show as squares, three to a row. A tap on a picture tells the listener its position.
 */
public class MultiImageViews extends ViewGroup {
    private static final int COLUMNS = 3;
    private final int mGap;
    private List<PhotoInfo> mList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MultiImageViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 4 dp gap, converted to pixels.
        mGap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public List<PhotoInfo> getList() {
        return mList;
    }

    public void setList(List<PhotoInfo> list) {
        mList = list;
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each listener captures its own copy of the index.
            final int position = i;
            image.setOnClickListener(v -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, position);
            });
            addView(image);
            Glide.with(this).load(list.get(i).getUrl()).into(image);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int height = 0;
        if (count == 1) {
            PhotoInfo photo = mList.get(0);
            // A stated width of 0 or less makes the picture a square of the full width. Otherwise
            // the ratio is kept: a 1200×800 photo in a view 600 wide shows at 600×400, and a
            // 300×400 photo stays 300×400.
            int w = photo.getW() > 0 ? Math.min(photo.getW(), width) : width;
            height = photo.getW() > 0 ? photo.getH() * w / photo.getW() : w;
            getChildAt(0).measure(exactly(w), exactly(height));
        } else if (count > 1) {
            // For a width of 320 and a 4 px gap, each cell is (320 − 8) / 3 = 104 px. Five
            // pictures need (5 + 2) / 3 = 2 rows, a height of 2·104 + 4 = 212.
            int cell = (width - mGap * (COLUMNS - 1)) / COLUMNS;
            for (int i = 0; i < count; i++) getChildAt(i).measure(exactly(cell), exactly(cell));
            int rows = (count + COLUMNS - 1) / COLUMNS;
            height = rows * cell + (rows - 1) * mGap;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A single child has index 0, so it sits at the top left at its own measured size.
            int left = i % COLUMNS * (child.getMeasuredWidth() + mGap);
            int top = i / COLUMNS * (child.getMeasuredHeight() + mGap);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    private static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

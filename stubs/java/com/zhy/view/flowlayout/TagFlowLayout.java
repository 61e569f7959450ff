package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for flowlayout (com.zhy.view.flowlayout): the adapter's tags in rows; tapping a tag
 * selects it or, if selected, unselects it (the adapter's onSelected / unSelected), then tells
 * the click listener. With a max select count of 1 a tap moves the selection; with a larger count
 * taps past it select nothing; -1 (the default) has no limit.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.datas.size(); i++) {
            View tag = adapter.getView(this, i, adapter.datas.get(i));
            final int position = i;
            tag.setOnClickListener(v -> onTagClick(v, position));
            addView(tag);
        }
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    private void onTagClick(View tag, int position) {
        if (selected.remove(position)) {
            adapter.unSelected(position, tag);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            int old = selected.iterator().next();
            selected.clear();
            adapter.unSelected(old, getChildAt(old));
            selected.add(position);
            adapter.onSelected(position, tag);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
            adapter.onSelected(position, tag);
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tag, position, this);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}

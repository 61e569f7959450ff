/*
 * A TextView that stores one ISpanClick listener for other code to read back through the getter,
 * and that hands itself to a FavortListAdapter so the adapter can bind to it. This class never
 * invokes the listener itself.
 */
package com.sun.common_home.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sun.common_home.mvp.adapter.FavortListAdapter;

public class FavortListView extends TextView {
    private ISpanClick mSpanClickListener;

    public void setSpanClickListener(ISpanClick spanClickListener) {
        mSpanClickListener = spanClickListener;
    }

    public ISpanClick getSpanClickListener() {
        return mSpanClickListener;
    }

    public FavortListView(Context context) {
        super(context);
    }

    public FavortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FavortListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binding is left entirely to the adapter. A null adapter throws NullPointerException here.
     */
    public void setAdapter(FavortListAdapter adapter) {
        adapter.bindListView(this);
    }
}

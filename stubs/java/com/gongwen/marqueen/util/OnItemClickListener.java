package com.gongwen.marqueen.util;

import android.view.View;

/** Stand-in for marquee (com.gongwen.marqueen): told the item tapped, with its position. */
public interface OnItemClickListener<V extends View, E> {
    void onItemClickListener(V view, E data, int position);
}

package com.jess.arms.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): what a list shows while it has no rows, a
 * picture above a line of text ("暂无数据" when none is given).
 */
public class EmptyView extends LinearLayout {
    public EmptyView(Context context) {
        this(context, 0, "暂无数据");
    }

    public EmptyView(Context context, int imageRes, String text) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (imageRes != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(imageRes);
            addView(image);
        }
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.GRAY);
        textView.setPadding(0, 24, 0, 24);
        addView(textView);
    }
}

/*
 * A tag view that inflates one row with a name text and a delete icon, and switches between a grey
 * unselected look and a blue selected look. Tapping the name selects the tag and reports onSelect.
 * Tapping the icon hides it, greys the tag and reports ondelete. Both callbacks pass the current
 * text. A listener must be set through setOnCountChangedListener before any tap, because onClick
 * calls it without a null check.
 */
package com.sun.common_home.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sun.common_home.R;

import java.util.ArrayList;
import java.util.List;

public class LabelView extends LinearLayout implements View.OnClickListener{
    private TextView tvName;
    private ImageView ivDelete;
    private List<String> list = new ArrayList<>();
    public LabelView(Context context) {
        this(context,null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * The text set here is the value that both listener callbacks later receive.
     */
    public void setLabelEntity(String name) {
        tvName.setText(name);
        invalidate();
    }

    private void init() {
        // The row is inflated with no parent, so its root layout params are not applied. It is
        // then added as a child of this LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_taglayout, null);
        tvName = (TextView)  view.findViewById(R.id.tv_name);
        ivDelete = (ImageView)  view.findViewById(R.id.delete);
        tvName.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        addView(view);
    }

    /**
     * Unselected state: no delete icon, plus the grey background and text colour.
     */
    public void setGone(){
        ivDelete.setVisibility(GONE);
        tvName.setBackgroundResource(R.drawable.home_gray_radius);
        tvName.setTextColor(ContextCompat.getColor(getContext(),R.color.color_B3B3B3));
    }
    /**
     * Selected state, the reverse of setGone. It takes no argument, so it is a new method and does
     * not override View.setVisibility(int).
     */
    public void setVisibility() {
        ivDelete.setVisibility(VISIBLE);
        tvName.setBackgroundResource(R.drawable.home_blue_radius);
        tvName.setTextColor(ContextCompat.getColor(getContext(),R.color.color_29ABE2));
    }
    private OnCountChangedListener onCountChangedListener;

    /**
     * Both callbacks fire from onClick with the label's current text: ondelete after the tag turns
     * grey, onSelect after it turns blue.
     */
    public interface OnCountChangedListener {
        void ondelete(String name);
        void onSelect(String name);

    }

    public void setOnCountChangedListener(OnCountChangedListener onCountChangedListener) {
        this.onCountChangedListener = onCountChangedListener;
    }

    public List<String> getList(){
        return list;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The click is routed by view id, because one listener instance serves both the name and
        // the icon. The visual state changes before the listener is told.
        if (id == R.id.delete) {
            setGone();
            onCountChangedListener.ondelete(tvName.getText().toString());
        } else if (id == R.id.tv_name) {
            setVisibility();
            onCountChangedListener.onSelect(tvName.getText().toString());
        }
    }
}

/*
 * A clickable text span that reports its fixed position to an ISpanClick when tapped, and draws
 * its text in a blue colour resource with no underline and no shadow.
 */
package com.sun.common_home.app.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sun.common_home.R;
import com.sun.component.commonsdk.utils.Utils;

public class NameClickable extends ClickableSpan implements View.OnClickListener{
    private final ISpanClick mListener;
    private int mPosition;

    /**
     * The position is captured once at construction, so each span in a text needs its own
     * instance.
     */
    public NameClickable(ISpanClick onclickListener, int position) {
        mListener=onclickListener;
        mPosition=position;
    }

    @Override
    public void onClick(View widget) {
        mListener.onClick(mPosition);
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The colour comes from the application resources through Utils.getApp, not from the
        // widget's context.
        ds.setColor(Utils.getApp().getResources().getColor(R.color.color_29ABE2));//设置文字颜色
        ds.setUnderlineText(false);//去掉下划线
        ds.clearShadowLayer();
    }
}

/*
 * Shows a bottom pop-up around a NumberPicker whose positions 0 to n-1 match the builder's
 * ItemEntity list. The builder collects the content, the title and two labelled callbacks, and
 * create() inflates the layout and wires both buttons the same way. A press on either button reads
 * the wheel position, dismisses the window, then reports the id, value and position from that same
 * list.
 */
package com.sun.component.commonres.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sun.component.commonres.R;
import com.sun.component.commonres.entity.ItemEntity;

import java.util.List;

/**
 * 底部单选弹窗: a wheel of choices in a pop-up at the bottom of the screen, with a title between
 * a cancel and a confirm button. Either button closes it and tells its callback the choice on
 * the wheel.
 */
public class WheelSelector {
    /**
     * This is the builder's list object, and the picker's value is used directly as a position in
     * it, so its size must match what the wheel was built with.
     */
    private final List<ItemEntity> mContent;
    private final NumberPicker mPicker;
    private final PopupWindow mPopupWindow;

    private WheelSelector(PopupWindowBuilder builder) {
        mContent = builder.mContent;
        View view = LayoutInflater.from(builder.mContext).inflate(R.layout.commonres_wheel_selector, null);
        String[] values = new String[mContent.size()];
        for (int i = 0; i < values.length; i++) values[i] = mContent.get(i).getValue();
        mPicker = view.findViewById(R.id.wheel_picker);
        mPicker.setMinValue(0);
        // There is one wheel value per list entry; for example, three items give the values 0 to
        // 2.
        mPicker.setMaxValue(values.length - 1);
        mPicker.setDisplayedValues(values);
        // With wrapping off, scrolling stops at the first and last entry instead of cycling round.
        mPicker.setWrapSelectorWheel(false);
        ((TextView) view.findViewById(R.id.wheel_title)).setText(builder.mTitle);
        setButton(view.findViewById(R.id.wheel_cancel), builder.mCancelText, builder.mCancel);
        setButton(view.findViewById(R.id.wheel_confirm), builder.mConfirmText, builder.mConfirm);
        // The final true makes the pop-up focusable, and the width spans the screen while the
        // height follows the layout.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void setButton(TextView button, String text, CallBack callBack) {
        button.setText(text);
        button.setOnClickListener(v -> {
            // The position is read before dismissing, so the callback gets the entry under the
            // wheel at the moment of the tap. Cancel reports it just as confirm does.
            int index = mPicker.getValue();
            mPopupWindow.dismiss();
            callBack.onClick(this, mContent.get(index).getId(), mContent.get(index).getValue(), index);
        });
    }

    /** Turns the wheel to the choice of this id (none found: the wheel stays). */
    public void setCurrentData(String id) {
        for (int i = 0; i < mContent.size(); i++) {
            // There is no break, so if several entries share the id, the last of them is selected.
            // A null argument only makes equals return false.
            if (mContent.get(i).getId().equals(id)) mPicker.setValue(i);
        }
    }

    /**
     * The anchor only provides the window to attach to; Gravity.BOTTOM with zero offsets places
     * the pop-up on the screen's bottom edge.
     */
    public void show(View anchor) {
        mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public interface CallBack {
        void onClick(WheelSelector selector, String id, String value, int index);
    }

    public static class PopupWindowBuilder {
        private final Context mContext;
        private List<ItemEntity> mContent;
        private String mTitle;
        private String mCancelText;
        private CallBack mCancel;
        private String mConfirmText;
        private CallBack mConfirm;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setContent(List<ItemEntity> content) {
            mContent = content;
            return this;
        }

        public PopupWindowBuilder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public PopupWindowBuilder setCancel(String text, CallBack callBack) {
            mCancelText = text;
            mCancel = callBack;
            return this;
        }

        public PopupWindowBuilder setConfirm(String text, CallBack callBack) {
            mConfirmText = text;
            mConfirm = callBack;
            return this;
        }

        /**
         * Each call inflates a new view and pop-up from the builder's current values.
         */
        public WheelSelector create() {
            return new WheelSelector(this);
        }
    }
}

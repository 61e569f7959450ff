/*
 * Renders a list of TaskDetailsSub1Entity items as one line of styled text on a FavortListView.
 * The line is a leading icon followed by the name of each non-null item, separated by commas, and
 * each name is clickable. Data is set with setDatas and the view with bindListView, but nothing is
 * drawn until notifyDataSetChanged runs, and that method needs a bound view. Taps go to the view's
 * span click listener together with the item's list index.
 */
package com.sun.common_home.mvp.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.sun.common_home.R;
import com.sun.common_home.app.utils.CircleMovementMethod;
import com.sun.common_home.app.utils.FavortListView;
import com.sun.common_home.app.utils.NameClickable;
import com.sun.common_home.mvp.model.entity.TaskDetailsSub1Entity;
import com.sun.component.commonsdk.utils.Utils;

import java.util.List;

public class FavortListAdapter {
    private FavortListView mListView;
    private List<TaskDetailsSub1Entity> datas;

    public List<TaskDetailsSub1Entity> getDatas() {
        return datas;
    }

    public void setDatas(List<TaskDetailsSub1Entity> datas) {
        this.datas = datas;
    }

    public void bindListView(FavortListView listView) {
        this.mListView = listView;
    }

    public int getCount() {
        // Returns 0 for a null list as well as for an empty one.
        return (datas != null && datas.size() > 0) ? datas.size() : 0;
    }

    public Object getItem(int position) {
        // Returns null when the list is null or the position is at or past its end.
        return (datas != null && datas.size() > position) ? datas.get(position) : null;
    }

    public long getItemId(int position) {
        return position;
    }

    public void notifyDataSetChanged() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // With a null or empty list the builder stays empty, so setText clears the view's text.
        if (datas != null && datas.size() > 0) {
            builder.append(setImageSpan());
            // For example, the names A, B and C give the icon, then A, ", ", B, ", ", C; no
            // separator follows the last index.
            for (int i = 0, size = datas.size(); i < size; i++) {
                TaskDetailsSub1Entity favortItem = datas.get(i);
                // Null entries are skipped, but i still counts them, so each click position equals
                // the entry's index in datas.
                if (null == favortItem) {
                    continue;
                }
                builder.append(setClickableSpan(favortItem.getD_name(), i));
                if (i != datas.size() - 1) {
                    builder.append(", ");
                }
            }
        }
        // mListView must be bound through bindListView before this call.
        mListView.setText(builder);
        // The movement method makes the clickable spans respond to taps, and a new one is set on
        // every refresh.
        mListView.setMovementMethod(new CircleMovementMethod(R.color.color_29ABE2));
    }

    /* 设置 指定位置的 可点击名字 */
    private SpannableString setClickableSpan(String showContent, final int position) {
        SpannableString spanStr = new SpannableString(showContent);
        // The span covers the whole name and captures position, so the listener learns which item
        // was tapped.
        spanStr.setSpan(new NameClickable(mListView.getSpanClickListener(), position), 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /* 设置ImageSpan */
    private SpannableString setImageSpan() {
        // The image replaces only the first of the two spaces; the second leaves a gap before the
        // first name.
        SpannableString spanStr = new SpannableString("  ");
        ImageSpan imgeSpan = new ImageSpan(Utils.getApp(), R.mipmap.dianzan_blue, ImageSpan.ALIGN_BASELINE);
        spanStr.setSpan(imgeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

}

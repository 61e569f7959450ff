package com.sun.component.commonres.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sun.component.commonres.entity.LikesEntity;

import java.util.List;

/**
 * 点赞列表: the names of those who liked a post on one line ("♥ a，b"); hidden while no one has.
 */
public class PraiseListView extends AppCompatTextView {
    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDatas(List<LikesEntity> datas) {
        if (datas == null || datas.isEmpty()) {
            setText("");
            setVisibility(GONE);
            return;
        }
        StringBuilder names = new StringBuilder("♥ ");
        for (int i = 0; i < datas.size(); i++) {
            if (i > 0) names.append("，");
            names.append(datas.get(i).getD_pname());
        }
        setText(names);
        setVisibility(VISIBLE);
    }
}

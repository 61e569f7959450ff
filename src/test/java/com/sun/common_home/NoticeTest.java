/*
 * Opens the notice list from the main screen and checks that it loads a first page of ten and a
 * second page when scrolled to the end. It then opens one notice's detail.
 */
package com.sun.common_home;

import static com.sun.common_home.HomeTest.clickRow;
import static com.valvivo.parent.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import apphost.AppRunner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sun.common_home.mvp.ui.activity.NoticeActivity;
import com.sun.common_home.mvp.ui.activity.NoticeDetailsActivity;
import com.valvivo.parent.mvp.ui.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class NoticeTest {
    @Test
    public void listPagesAndOpensTheDetail() {
        MainActivity main = openMain();
        // Once the marquee is visible, the home tab has loaded its notices, and only then is the
        // list opened.
        waitUntil(() -> main.findViewById(R.id.marqueeView_ll).getVisibility() == View.VISIBLE);
        click(main, R.id.back_up);
        NoticeActivity notices = follow(NoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.arms_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitUntil(() -> adapter.getData().size() == 10);
        // Scrolling to the tenth row loads the next page, which adds one notice for 11 in all.
        list.scrollToPosition(9);
        waitUntil(() -> adapter.getData().size() == 11);
        View first = row(list, 0);
        assertEquals("春季运动会", ((TextView) first.findViewById(R.id.content)).getText().toString());
        assertEquals("园长", ((TextView) first.findViewById(R.id.name)).getText().toString());
        clickRow(list, 4);
        NoticeDetailsActivity details = follow(NoticeDetailsActivity.class);
        waitUntil(() -> text(details, R.id.name).equals("王老师"));
        assertEquals("大一班", text(details, R.id.class_name));
        // The body is put into the WebView through loadDataWithBaseURL, so its text is read from
        // the shadow's record of that last call.
        assertTrue(shadowOf((WebView) details.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data.contains("请准备彩纸"));
    }
}

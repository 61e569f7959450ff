/*
 * Holds the conversation screen's views, found once in the fragment's root view. The fragment and
 * its controller set adapters, listeners and visibilities through it without touching view ids.
 * initModule must be called before any other method, because every other method reads the fields
 * it fills. initModule also gives the list its empty view, so ListView itself switches to
 * null_conversation whenever the adapter has no rows.
 */
package com.sun.common_mail.app.view;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.common_mail.R;
import com.sun.common_mail.mvp.ui.fragment.ConversationListFragment;

/**
 * The views of fragment_conversation_list: the entries (contacts of parents and of teachers, new
 * group), the offline and loading headers, the unread count, the list and its "no conversation"
 * view. setUnReadMsg may be called off the UI thread.
 */
public class ConversationListView {
    private final View mRootView;
    private final Activity mContext;
    private ListView mConvListView;
    private TextView mHeader;
    private TextView mLoadingHeader;
    private TextView mUnread;

    public ConversationListView(View rootView, Activity context, ConversationListFragment fragment) {
        mRootView = rootView;
        mContext = context;
    }

    public void initModule() {
        mConvListView = mRootView.findViewById(R.id.conv_list_view);
        mHeader = mRootView.findViewById(R.id.network_header);
        mLoadingHeader = mRootView.findViewById(R.id.loading_header);
        mUnread = mRootView.findViewById(R.id.unread_tv);
        mConvListView.setEmptyView(mRootView.findViewById(R.id.null_conversation));
    }

    public void setConvListAdapter(ListAdapter adapter) {
        // This needs initModule first, and the adapter replaces any earlier one.
        mConvListView.setAdapter(adapter);
    }

    /**
     * All three entries share one listener, which tells them apart by view id.
     */
    public void setListener(View.OnClickListener onClickListener) {
        mRootView.findViewById(R.id.parent_contacts).setOnClickListener(onClickListener);
        mRootView.findViewById(R.id.teacher_contacts).setOnClickListener(onClickListener);
        mRootView.findViewById(R.id.create_group).setOnClickListener(onClickListener);
    }

    public void setItemListeners(AdapterView.OnItemClickListener onClickListener) {
        mConvListView.setOnItemClickListener(onClickListener);
    }

    public void setLongClickListener(AdapterView.OnItemLongClickListener listener) {
        mConvListView.setOnItemLongClickListener(listener);
    }

    /** The offline header. */
    public void showHeaderView() {
        mHeader.setVisibility(View.VISIBLE);
    }

    public void dismissHeaderView() {
        mHeader.setVisibility(View.GONE);
    }

    public void showLoadingHeader() {
        mLoadingHeader.setVisibility(View.VISIBLE);
    }

    public void dismissLoadingHeader() {
        mLoadingHeader.setVisibility(View.GONE);
    }

    /**
     * runOnUiThread runs the block at once on the UI thread and posts it otherwise. A count of 0
     * or less hides the text; a count of 3 shows 未读消息 3.
     */
    public void setUnReadMsg(final int count) {
        mContext.runOnUiThread(() -> {
            mUnread.setText("未读消息 " + count);
            mUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        });
    }
}

/*
 * Adapts the list it is given, in place, for a ListView. It keeps three side maps keyed by
 * Conversation: the draft text, and the ids of messages that mention the user or everyone. Every
 * change to the list ends in notifyDataSetChanged. setToTop and addAndSort post their work through
 * mUiHandler, so their list changes happen on the main thread. The maps are ConcurrentHashMaps, so
 * they can be filled from any thread but take no null key or value.
 */
package com.sun.common_mail.mvp.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sun.common_mail.R;
import com.sun.component.commonsdk.utils.TimeUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/**
 * The rows of the conversation list: title, latest message (or the draft, or an @ mark before
 * it), time and unread count. setToTop and addAndSort are called off the UI thread: they post
 * their changes to it.
 */
public class ConversationListAdapter extends BaseAdapter {
    private final Activity mContext;
    /**
     * This is the caller's list itself; ConversationListController passes JMessage's conversation
     * list.
     */
    private final List<Conversation> mDatas;
    private final Map<Conversation, Integer> mAtConvMap = new ConcurrentHashMap<>();
    private final Map<Conversation, Integer> mAtAllConvMap = new ConcurrentHashMap<>();
    private final Map<Conversation, String> mDraftMap = new ConcurrentHashMap<>();
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());

    public ConversationListAdapter(Activity context, List<Conversation> data) {
        mContext = context;
        mDatas = data;
    }

    /** The message (id) of the conversation that mentions the user. */
    public void putAtConv(Conversation conv, int msgId) {
        mAtConvMap.put(conv, msgId);
    }

    public void putAtAllConv(Conversation conv, int msgId) {
        mAtAllConvMap.put(conv, msgId);
    }

    /** Forgets the @ marks of the conversation (it was opened). */
    public void clearAt(Conversation conv) {
        mAtConvMap.remove(conv);
        mAtAllConvMap.remove(conv);
    }

    public void addNewConversation(Conversation conv) {
        // Adds at the top without checking for a duplicate. Unlike setToTop and addAndSort, this
        // runs on the calling thread.
        mDatas.add(0, conv);
        notifyDataSetChanged();
    }

    public void deleteConversation(Conversation conv) {
        // The draft and @ entries are removed together with the row, so they do not outlive it.
        mDatas.remove(conv);
        mDraftMap.remove(conv);
        clearAt(conv);
        notifyDataSetChanged();
    }

    public void putDraftToMap(Conversation conv, String draft) {
        mDraftMap.put(conv, draft);
    }

    public void delDraftFromMap(Conversation conv) {
        mDraftMap.remove(conv);
        notifyDataSetChanged();
    }

    public String getDraft(Conversation conv) {
        return mDraftMap.get(conv);
    }

    /** Moves the conversation to the top, adding it if the list lacks it. */
    public void setToTop(final Conversation conv) {
        mUiHandler.post(() -> {
            // remove does nothing when conv is absent, so the add inserts it; either way it ends
            // up once, at index 0.
            mDatas.remove(conv);
            mDatas.add(0, conv);
            notifyDataSetChanged();
        });
    }

    public void addAndSort(final Conversation conv) {
        mUiHandler.post(() -> {
            // The contains check keeps a conversation from being listed twice before the sort
            // places it by date.
            if (!mDatas.contains(conv)) mDatas.add(conv);
            sortConvList();
        });
    }

    /** The latest first. */
    public void sortConvList() {
        // The arguments are swapped to sort newest first. For a dated 100 and b dated 200,
        // Long.compare(200, 100) is 1, so a goes after b.
        Collections.sort(mDatas, (a, b) -> Long.compare(b.getLastMsgDate(), a.getLastMsgDate()));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Conversation getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when ListView offers one. Every field below is set each time,
        // so nothing from the row's previous conversation remains.
        View view = convertView != null ? convertView
                : mContext.getLayoutInflater().inflate(R.layout.item_conversation, parent, false);
        Conversation conv = mDatas.get(position);
        String draft = mDraftMap.get(conv);
        String content;
        // A draft replaces the latest message and any @ mark. Otherwise both marks may be
        // prefixed, the mention last so it reads first: "[有人@我] [@所有人] hi". A conversation with no
        // message shows an empty line.
        if (draft != null) {
            content = "[草稿] " + draft;
        } else {
            Message latest = conv.getLatestMessage();
            content = latest == null ? "" : latest.getContent() instanceof TextContent
                    ? ((TextContent) latest.getContent()).getText()
                    : ((EventNotificationContent) latest.getContent()).getEventText();
            if (mAtAllConvMap.containsKey(conv)) content = "[@所有人] " + content;
            if (mAtConvMap.containsKey(conv)) content = "[有人@我] " + content;
        }
        int unread = conv.getUnReadMsgCnt();
        ((TextView) view.findViewById(R.id.conv_name)).setText(conv.getTitle());
        ((TextView) view.findViewById(R.id.last_msg)).setText(content);
        ((TextView) view.findViewById(R.id.msg_time)).setText(TimeUtils.millis2String(conv.getLastMsgDate(), "MM-dd HH:mm"));
        TextView unreadView = view.findViewById(R.id.unread_num);
        unreadView.setText(String.valueOf(unread));
        // The badge is hidden when there are 0 unread messages.
        unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        return view;
    }
}

/*
 * Glues a ConversationListView to a ConversationListAdapter built on JMessage's local conversation
 * list, and routes the view's taps through ARouter. The constructor builds the adapter and
 * installs it in the view, so the view's initModule must have run first. The fragment then
 * registers this object as click, item-click and long-click listener through the view's setters.
 * Row taps and deletions go through the adapter, which holds the drafts and @ marks. getAdapter
 * exposes that adapter so other code can feed it updates.
 */
package com.sun.common_mail.app.utils.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sun.common_jiguang.app.JGApplication;
import com.sun.common_mail.R;
import com.sun.common_mail.app.view.ConversationListView;
import com.sun.common_mail.mvp.adapter.ConversationListAdapter;
import com.sun.common_mail.mvp.ui.fragment.ConversationListFragment;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;

/**
 * Fills the conversation list from JMessage and answers its taps: the entries open the contacts
 * (ParentMailListActivity type "0" parents, "1" teachers) or a new group
 * (SelectCreateGroupTypeActivity); a row opens its chat (ChatActivity: conversationType, then
 * targetId or groupId, and draft); a long press offers to delete the conversation. width is the
 * screen's, for the dialog.
 */
public class ConversationListController implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    private final ConversationListFragment mContext;
    private final int mWidth;
    private final ConversationListAdapter mListAdapter;

    /**
     * The adapter receives JMessage's conversation list itself and reorders it in place.
     * setConvListAdapter uses the view's list view, which initModule fills.
     */
    public ConversationListController(ConversationListView listView, ConversationListFragment context, int width) {
        mContext = context;
        mWidth = width;
        mListAdapter = new ConversationListAdapter(context.getActivity(), JMessageClient.getConversationList());
        listView.setConvListAdapter(mListAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.create_group) {
            ARouter.getInstance().build("/mail/SelectCreateGroupTypeActivity").navigation();
        } else {
            ARouter.getInstance().build("/mail/ParentMailListActivity")
                    .withString("type", id == R.id.parent_contacts ? "0" : "1")
                    .navigation();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Conversation conv = mListAdapter.getItem(position);
        // The @ marks are dropped before the chat opens, so the row shows plain text when the list
        // is next drawn.
        mListAdapter.clearAt(conv);
        Postcard chat = ARouter.getInstance().build("/mail/ChatActivity")
                .withSerializable("conversationType", conv.getType())
                .withString("draft", mListAdapter.getDraft(conv));
        // A group chat is addressed by the long GroupID of its GroupInfo, and a single chat by the
        // target's user name string.
        if (conv.getType() == ConversationType.group) {
            chat.withLong("groupId", ((GroupInfo) conv.getTargetInfo()).getGroupID());
        } else {
            chat.withString("targetId", conv.getTargetId());
        }
        chat.navigation();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        final Conversation conv = mListAdapter.getItem(position);
        AlertDialog dialog = new AlertDialog.Builder(mContext.requireActivity())
                .setTitle(conv.getTitle())
                .setItems(new String[]{"删除会话"}, (d, which) -> {
                    if (conv.getType() == ConversationType.group) {
                        JMessageClient.deleteGroupConversation(((GroupInfo) conv.getTargetInfo()).getGroupID());
                    } else {
                        JMessageClient.deleteSingleConversation(conv.getTargetId(), null);
                    }
                    mListAdapter.deleteConversation(conv);
                })
                .show();
        // The dialog is sized after show(): 80% of the screen width (1080 px gives 864) and as
        // tall as its items.
        dialog.getWindow().setLayout((int) (0.8 * mWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Returning true consumes the long press, so onItemClick does not also open the chat.
        return true;
    }

    public ConversationListAdapter getAdapter() {
        return mListAdapter;
    }

    /** Takes JGApplication.delConversation off the list and clears it. */
    public void delConversation() {
        // JGApplication.delConversation must be non-null here, because the adapter's draft map is
        // a ConcurrentHashMap, which rejects a null key. It is reset afterwards so the same
        // conversation is not handed over twice.
        mListAdapter.deleteConversation(JGApplication.delConversation);
        JGApplication.delConversation = null;
    }
}

package com.sun.common_mail.mvp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.sun.common_jiguang.app.JGApplication;
import com.sun.common_mail.R;
import com.sun.common_mail.app.base.BaseFragment;
import com.sun.common_mail.app.utils.controller.ConversationListController;
import com.sun.common_mail.app.view.ConversationListView;
import com.sun.common_mail.mvp.model.entity.jmentity.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the conversation list. List refreshes are queued to a private HandlerThread, and view
 * changes are posted back to the UI thread.
 */
public class ConversationListFragment extends BaseFragment {

    protected boolean isCreate = false;
    private ConversationListView mConvListView;
    private ConversationListController mConvListController;
    private BackgroundHandler mBackgroundHandler;
    private HandlerThread mThread;
    private View mRootView;
    private NetworkReceiver mReceiver;

    /**
     * Message codes for BackgroundHandler. Only these three values are handled there.
     */
    private static final int REFRESH_CONVERSATION_LIST = 0x3000;
    private static final int DISMISS_REFRESH_HEADER = 0x3001;
    private static final int ROAM_COMPLETED = 0x3002;

    public static ConversationListFragment newInstance() {
        return new ConversationListFragment();
    }

    private void initReceiver() {
        mReceiver = new NetworkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(mReceiver, filter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated against main_view for layout params but not attached, so onCreateView can
        // return the same root each time.
        isCreate = true;
        mContext = getActivity();
        mRootView = getActivity().getLayoutInflater().
                inflate(R.layout.fragment_conversation_list, (ViewGroup) getActivity().findViewById(R.id.main_view), false);
        mConvListView = new ConversationListView(mRootView, getActivity(), this);
        mConvListView.initModule();

        // The thread must be started before getLooper(), which returns null for a thread that is
        // not alive.
        mThread = new HandlerThread("MainActivity");
        mThread.start();
        mBackgroundHandler = new BackgroundHandler(mThread.getLooper());

        // Needs mConvListView already set up, because the controller is also installed as the
        // view's listeners.
        mConvListController = new ConversationListController(mConvListView, this, mWidth);
        mConvListView.setListener(mConvListController);
        mConvListView.setItemListeners(mConvListController);
        mConvListView.setLongClickListener(mConvListController);

        // With no active network, the offline header is shown. Otherwise a loading header is shown
        // and dismissed after 1000 ms via DISMISS_REFRESH_HEADER.
        ConnectivityManager conn = (ConnectivityManager) mContext.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = conn.getActiveNetworkInfo();
        if (null == mNetworkInfo) {
            mConvListView.showHeaderView();
        } else {
            mConvListView.dismissHeaderView();
            mConvListView.showLoadingHeader();
            mBackgroundHandler.sendEmptyMessageDelayed(DISMISS_REFRESH_HEADER, 1000);
        }
        // Registered last; onDestroy unregisters it, so every created fragment must reach
        // onDestroy.
        initReceiver();
    }

    /**
     * Updates the total unread count. It then queues the sender's conversation to be moved to the
     * top. A message from a conversation that is not found, or arriving before the controller
     * exists, is dropped.
     */
    public void onEvent(MessageEvent event) {
        mConvListView.setUnReadMsg(JMessageClient.getAllUnReadMsgCount());

        final Message message = event.getMessage();
        if (message.getTargetType() == ConversationType.group) {
            final long groupID = ((GroupInfo) message.getTargetInfo()).getGroupID();
            final Conversation conversation = JMessageClient.getGroupConversation(groupID);
            if (conversation != null && mConvListController != null) {
                // The @me and @all flags are recorded per group ID before the refresh is queued,
                // so the adapter can mark the row.
                if (message.isAtMe()) {
                    JGApplication.isAtMe.put(groupID, true);
                    mConvListController.getAdapter().putAtConv(conversation, message.getId());
                }
                if (message.isAtAll()) {
                    JGApplication.isAtall.put(groupID, true);
                    mConvListController.getAdapter().putAtAllConv(conversation, message.getId());
                }
                mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conversation));
            }
        } else {
            final UserInfo userInfo = (UserInfo) message.getTargetInfo();
            final Conversation conv = JMessageClient.getSingleConversation(userInfo.getUserName(),
                    userInfo.getAppKey());
            if (conv != null && mConvListController != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only when the avatar field is empty, the bitmap is requested and the
                        // list is redrawn on success (status 0).
                        if (TextUtils.isEmpty(userInfo.getAvatar())) {
                            userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                                @Override
                                public void gotResult(int status, String desc, Bitmap bitmap) {
                                    if (status == 0) {
                                        mConvListController.getAdapter().notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }
                });
                mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage
                        (REFRESH_CONVERSATION_LIST, conv));

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is created once in onCreate; detach it from any previous parent before reuse
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * The "feedback_Android" target and chatroom conversations are never shown, so their offline
     * messages are ignored.
     */
    public void onEvent(OfflineMessageEvent event) {
        Conversation conversation = event.getConversation();
        if (conversation.getTargetId().equals("feedback_Android")
                || conversation.getType() == ConversationType.chatroom) {
            return;
        }
        mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage
                (REFRESH_CONVERSATION_LIST, conversation));
    }

    public void onEvent(MessageRetractEvent event) {
        Conversation conversation = event.getConversation();
        mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage
                (REFRESH_CONVERSATION_LIST, conversation));
    }

    /**
     * Receipt changes only affect how rows are drawn, so the whole list is redrawn.
     */
    public void onEventMainThread(MessageReceiptStatusChangeEvent event) {
        mConvListController.getAdapter().notifyDataSetChanged();
    }

    /**
     * Uses the same filter as OfflineMessageEvent. UNREAD_CNT_UPDATED queues the same conversation
     * a second time.
     */
    public void onEvent(ConversationRefreshEvent event) {
        Conversation conversation = event.getConversation();
        if (conversation.getTargetId().equals("feedback_Android")
                || conversation.getType() == ConversationType.chatroom) {
            return;
        }
        mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage
                (REFRESH_CONVERSATION_LIST, conversation));

        if (event.getReason().equals(ConversationRefreshEvent.Reason.UNREAD_CNT_UPDATED)) {
            mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage
                    (REFRESH_CONVERSATION_LIST, conversation));
        }
    }

    /**
     * App-level EventBus events, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        switch (event.getType()) {
            case createConversation:
                final Conversation conv = event.getConversation();
                // Null conversations are skipped for create and delete. The draft case passes the
                // conversation on unchecked.
                if (conv != null) {
                    mConvListController.getAdapter().addNewConversation(conv);
                }
                break;
            case deleteConversation:
                final Conversation conv1 = event.getConversation();
                if (conv1 != null) {
                    mConvListController.getAdapter().deleteConversation(conv1);
                }
                break;
            case draft:
                Conversation conversation = event.getConversation();
                String draft = event.getDraft();
                // A non-empty draft is stored and its conversation moved to the top. A null or
                // empty draft clears the stored one.
                if (!TextUtils.isEmpty(draft)) {
                    mConvListController.getAdapter().putDraftToMap(conversation, draft);
                    mConvListController.getAdapter().setToTop(conversation);
                } else {
                    mConvListController.getAdapter().delDraftFromMap(conversation);
                }
                break;
            default:
        }
    }

    /**
     * Runs on mThread. Anything touching views must be posted back to the UI thread.
     */
    private class BackgroundHandler extends Handler {
        public BackgroundHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ROAM_COMPLETED:
                    final Conversation conversation = (Conversation) msg.obj;
                    mConvListController.getAdapter().addAndSort(conversation);
                    break;
                case REFRESH_CONVERSATION_LIST:
                    final Conversation conv = (Conversation) msg.obj;
                    // Chatroom conversations are never moved to the top.
                    if (conv.getType() != ConversationType.chatroom) {
                        mConvListController.getAdapter().setToTop(conv);
                    }

                    break;
                case DISMISS_REFRESH_HEADER:
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mConvListView.dismissLoadingHeader();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Shows the offline header when there is no active network, and hides it otherwise.
     */
    private class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent) {
                if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    ConnectivityManager connectivity = (ConnectivityManager) mContext.
                            getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo mNetworkInfo = connectivity.getActiveNetworkInfo();
                    if (null == mNetworkInfo) {
                        mConvListView.showHeaderView();
                    } else {
                        mConvListView.dismissHeaderView();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending deletion is applied on return to this screen, before the redraw.
        if(JGApplication.delConversation != null){
            // 需要删除的会话存在
            mConvListController.delConversation();
        }
        mConvListController.getAdapter().notifyDataSetChanged();
    }

    /**
     * Stops event delivery and broadcasts first, then drops queued messages and ends the
     * background thread.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        mContext.unregisterReceiver(mReceiver);
        // A null token removes every pending callback and message.
        mBackgroundHandler.removeCallbacksAndMessages(null);
        mThread.getLooper().quit();
        super.onDestroy();
    }

    public void sortConvList() {
        // No-op until onCreate has built the controller.
        if (mConvListController != null) {
            mConvListController.getAdapter().sortConvList();
        }
    }
}

package com.sun.common_mail.app.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jess.arms.integration.EventBusManager;

import cn.jpush.im.android.api.JMessageClient;

/**
 * Base of the instant-message fragments: while created it receives the JMessage events (its
 * onEvent methods) and the app's EventBus events (its @Subscribe methods; the subclass
 * unregisters those). mWidth is the screen width in pixels; the subclass sets mContext.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected int mWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWidth = getResources().getDisplayMetrics().widthPixels;
        JMessageClient.registerEventReceiver(this);
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }
}

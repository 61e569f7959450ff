package com.valvivo.parent.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.AppLifecycles;
import com.sun.component.commonsdk.utils.Utils;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

/**
 * ##功能: 应用启动时初始化: the shared utilities, the router and the push, IM and share SDKs,
 * before any screen opens.
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        Utils.init(application);
        ARouter.init(application);
        JPushInterface.init(application);
        JMessageClient.init(application);
        JShareInterface.init(application);
    }

    @Override
    public void onTerminate(Application application) {
    }
}

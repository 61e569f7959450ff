package com.sun.component.commonsdk.core;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * ##功能: 公共配置: the backend's base URL, read from a setting at start, and the listener that
 * reports failed requests.
 */
public final class GlobalConfiguration implements ConfigModule {
    /** The system property that holds the backend's base URL. */
    public static final String BASE_URL_SETTING = "app.baseurl";

    public static String baseUrl() {
        return System.getProperty(BASE_URL_SETTING, "http://localhost:8080/");
    }

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(baseUrl())
                .responseErrorListener(new ResponseErrorListenerImpl());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}

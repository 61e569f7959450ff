/*
 * Supplies the framework's ConfigModule hooks, and only injectAppLifecycle contributes anything:
 * it appends a single AppLifecyclesImpl to the list the framework passes in. The other three
 * callbacks leave the builder and the activity and fragment callback lists unchanged, so new
 * behaviour goes into those lists or onto the builder.
 */
package com.valvivo.parent.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * ##功能: 用来配置框架中的一些可配置项
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        //使用builder可以为框架配置一些配置信息

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        //需要添加外部的 AppLifecycles 在此添加，框架自动调用其方法
        lifecycles.add(new AppLifecyclesImpl());

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //需要添加外部的 ActivityLifecycleCallbacks 在此添加，框架自动注册其回调

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //需要添加外部的 FragmentLifecycleCallbacks 在此添加，框架自动注册其回调
    }
}

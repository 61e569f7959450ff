package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): the application's lifecycle steps that a
 * ConfigModule hands to BaseApplication.
 */
public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}

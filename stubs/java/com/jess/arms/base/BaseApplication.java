/*
 * Builds the app's shared services in two steps: attachBaseContext fills mModules from the
 * manifest and mLifecycles from them, then onCreate gathers each module's options and activity
 * callbacks, wires the AppComponent by hand rather than through a Dagger graph as MVPArms does,
 * and only then calls each lifecycle's onCreate.
 */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): the application. It reads the ConfigModules
 * named in the manifest's meta-data (value "ConfigModule"), builds the AppComponent from their
 * options and runs their lifecycles and activity callbacks.
 */
public class BaseApplication extends Application {
    private final List<ConfigModule> mModules = new ArrayList<>();
    private final List<AppLifecycles> mLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            ApplicationInfo info = base.getPackageManager()
                    .getApplicationInfo(base.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        mModules.add((ConfigModule) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to read the ConfigModules of the manifest", e);
        }
        for (ConfigModule module : mModules) module.injectAppLifecycle(base, mLifecycles);
        for (AppLifecycles lifecycle : mLifecycles) lifecycle.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        List<ActivityLifecycleCallbacks> activityCallbacks = new ArrayList<>();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
            module.injectActivityLifecycle(this, activityCallbacks);
        }
        GlobalConfigModule config = builder.build();
        Gson gson = new Gson();
        IRepositoryManager repositoryManager = new RepositoryManager(config.baseUrl, gson);
        RxErrorHandler errorHandler = new RxErrorHandler(this, config.responseErrorListener);
        ImageLoader imageLoader = new ImageLoader();
        AppManager appManager = AppManager.init(this);
        Application application = this;
        mAppComponent = new AppComponent() {
            public Application application() { return application; }
            public IRepositoryManager repositoryManager() { return repositoryManager; }
            public RxErrorHandler rxErrorHandler() { return errorHandler; }
            public ImageLoader imageLoader() { return imageLoader; }
            public AppManager appManager() { return appManager; }
            public Gson gson() { return gson; }
        };
        for (ActivityLifecycleCallbacks callbacks : activityCallbacks) registerActivityLifecycleCallbacks(callbacks);
        for (AppLifecycles lifecycle : mLifecycles) lifecycle.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : mLifecycles) lifecycle.onTerminate(this);
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}

/*
 * Dagger component for the real-location screen. Its builder takes the screen's contract view and
 * the app-wide AppComponent, builds the graph from RealLocationModule, and inject fills the
 * activity's fields.
 */
package com.sun.common_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.sun.common_home.di.module.RealLocationModule;
import com.sun.common_home.mvp.contract.RealLocationContract;
import com.sun.common_home.mvp.ui.activity.RealLocationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RealLocationModule.class, dependencies = AppComponent.class)
public interface RealLocationComponent {
    void inject(RealLocationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance puts the given view straight into the graph at build time, without a
         * module method. build fails if a required instance or the AppComponent dependency was not
         * supplied.
         */
        @BindsInstance
        Builder view(RealLocationContract.View view);

        Builder appComponent(AppComponent appComponent);

        RealLocationComponent build();
    }
}

/*
 * Dagger component for ReleaseTaskActivity, combining ReleaseTaskModule with the bindings
 * AppComponent exposes; ActivityScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.ReleaseTaskModule
import com.sun.common_home.mvp.ui.activity.ReleaseTaskActivity

import dagger.Component

/**
 * One graph per ReleaseTaskActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ReleaseTaskModule::class])
interface ReleaseTaskComponent {
    fun inject(activity: ReleaseTaskActivity)
}

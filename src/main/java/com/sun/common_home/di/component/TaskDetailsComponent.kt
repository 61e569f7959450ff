/*
 * Dagger component for TaskDetailsActivity, combining TaskDetailsModule with the bindings
 * AppComponent exposes; ActivityScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.TaskDetailsModule
import com.sun.common_home.mvp.ui.activity.TaskDetailsActivity

import dagger.Component

/**
 * One graph per TaskDetailsActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TaskDetailsModule::class])
interface TaskDetailsComponent {
    fun inject(activity: TaskDetailsActivity)
}

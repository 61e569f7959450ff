/*
 * Dagger component for LeaveDatailsActivity, combining LeaveDatailsModule with the bindings
 * AppComponent exposes; ActivityScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.LeaveDatailsModule
import com.sun.common_home.mvp.ui.activity.LeaveDatailsActivity

import dagger.Component

/**
 * One graph per LeaveDatailsActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LeaveDatailsModule::class])
interface LeaveDatailsComponent {
    fun inject(activity: LeaveDatailsActivity)
}

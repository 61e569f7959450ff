/*
 * Dagger component for LeaveActivity, built from LeaveModule and what AppComponent exposes;
 * ActivityScope bindings live as long as one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.LeaveModule
import com.sun.common_home.mvp.ui.activity.LeaveActivity

import dagger.Component

/**
 * One graph per LeaveActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LeaveModule::class])
interface LeaveComponent {
    fun inject(activity: LeaveActivity)
}

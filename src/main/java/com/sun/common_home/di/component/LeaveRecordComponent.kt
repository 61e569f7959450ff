/*
 * Dagger component for LeaveRecordActivity, combining LeaveRecordModule with the bindings
 * AppComponent exposes; ActivityScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.LeaveRecordModule
import com.sun.common_home.mvp.ui.activity.LeaveRecordActivity

import dagger.Component

/**
 * One graph per LeaveRecordActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LeaveRecordModule::class])
interface LeaveRecordComponent {
    fun inject(activity: LeaveRecordActivity)
}

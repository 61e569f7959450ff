/*
 * Dagger component for SchoolBusAttendanceActivity, combining SchoolBusAttendanceModule with the
 * bindings AppComponent exposes; ActivityScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.SchoolBusAttendanceModule
import com.sun.common_home.mvp.ui.activity.SchoolBusAttendanceActivity

import dagger.Component

/**
 * One graph per SchoolBusAttendanceActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SchoolBusAttendanceModule::class])
interface SchoolBusAttendanceComponent {
    fun inject(activity: SchoolBusAttendanceActivity)
}

/*
 * Declares the Dagger graph that fills TimetableActivity's injected fields from TimetableModule
 * and what AppComponent exposes.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.TimetableModule
import com.sun.common_home.mvp.ui.activity.TimetableActivity

import dagger.Component

/**
 * One graph per TimetableActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TimetableModule::class])
interface TimetableComponent {
    fun inject(activity: TimetableActivity)
}

/*
 * Dagger component for PickupSettingsActivity, combining PickupSettingsModule with the bindings
 * AppComponent exposes; ActivityScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.PickupSettingsModule
import com.sun.common_home.mvp.ui.activity.PickupSettingsActivity

import dagger.Component

/**
 * One graph per PickupSettingsActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PickupSettingsModule::class])
interface PickupSettingsComponent {
    fun inject(activity: PickupSettingsActivity)
}

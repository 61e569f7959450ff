/*
 * Dagger component for JuvenileVisionActivity, combining JuvenileVisionModule with the bindings
 * AppComponent exposes; ActivityScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.JuvenileVisionModule
import com.sun.common_home.mvp.ui.activity.JuvenileVisionActivity

import dagger.Component

/**
 * One graph per JuvenileVisionActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [JuvenileVisionModule::class])
interface JuvenileVisionComponent {
    fun inject(activity: JuvenileVisionActivity)
}

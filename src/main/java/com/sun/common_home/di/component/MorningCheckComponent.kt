/*
 * Dagger component for MorningCheckActivity, combining MorningCheckModule with the bindings
 * AppComponent exposes; ActivityScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.MorningCheckModule
import com.sun.common_home.mvp.ui.activity.MorningCheckActivity

import dagger.Component

/**
 * One graph per MorningCheckActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MorningCheckModule::class])
interface MorningCheckComponent {
    fun inject(activity: MorningCheckActivity)
}

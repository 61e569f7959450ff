/*
 * Dagger component for HistoricalTracksActivity, combining HistoricalTracksModule with the
 * bindings AppComponent exposes; ActivityScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.HistoricalTracksModule
import com.sun.common_home.mvp.ui.activity.HistoricalTracksActivity

import dagger.Component

/**
 * One graph per HistoricalTracksActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HistoricalTracksModule::class])
interface HistoricalTracksComponent {
    fun inject(activity: HistoricalTracksActivity)
}

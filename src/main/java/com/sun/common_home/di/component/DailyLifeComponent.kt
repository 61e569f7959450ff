/*
 * Dagger component for DailyLifeActivity, built from DailyLifeModule and what AppComponent
 * exposes; ActivityScope bindings live as long as one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.DailyLifeModule
import com.sun.common_home.mvp.ui.activity.DailyLifeActivity

import dagger.Component

/**
 * One graph per DailyLifeActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [DailyLifeModule::class])
interface DailyLifeComponent {
    fun inject(activity: DailyLifeActivity)
}

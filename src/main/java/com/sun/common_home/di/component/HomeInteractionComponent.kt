/*
 * Dagger component for HomeInteractionActivity, combining HomeInteractionModule with the bindings
 * AppComponent exposes; ActivityScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.HomeInteractionModule
import com.sun.common_home.mvp.ui.activity.HomeInteractionActivity

import dagger.Component

/**
 * One graph per HomeInteractionActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HomeInteractionModule::class])
interface HomeInteractionComponent {
    fun inject(activity: HomeInteractionActivity)
}

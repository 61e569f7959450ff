/*
 * Dagger component for HomeInteractionDetailsActivity, combining HomeInteractionDetailsModule with
 * the bindings AppComponent exposes; ActivityScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.HomeInteractionDetailsModule
import com.sun.common_home.mvp.ui.activity.HomeInteractionDetailsActivity

import dagger.Component

/**
 * One graph per HomeInteractionDetailsActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HomeInteractionDetailsModule::class])
interface HomeInteractionDetailsComponent {
    fun inject(activity: HomeInteractionDetailsActivity)
}

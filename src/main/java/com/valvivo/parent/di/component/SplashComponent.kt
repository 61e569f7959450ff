/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with SplashModule's view
 * and model for the splash screen.
 */
package com.valvivo.parent.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.valvivo.parent.di.module.SplashModule
import com.valvivo.parent.mvp.ui.activity.SplashActivity

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SplashModule::class])
interface SplashComponent {
    /**
     * Injects dependencies into the given SplashActivity.
     */
    fun inject(activity: SplashActivity)
}

/*
 * Dagger component for SignInCardNumActivity, combining SignInCardNumModule with the bindings
 * AppComponent exposes; ActivityScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.SignInCardNumModule
import com.sun.common_home.mvp.ui.activity.SignInCardNumActivity

import dagger.Component

/**
 * One graph per SignInCardNumActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SignInCardNumModule::class])
interface SignInCardNumComponent {
    fun inject(activity: SignInCardNumActivity)
}

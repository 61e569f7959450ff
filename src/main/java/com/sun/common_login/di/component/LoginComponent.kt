/*
 * Declares the Dagger graph that fills LoginActivity's injected fields from LoginModule and what
 * AppComponent exposes.
 */
package com.sun.common_login.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_login.di.module.LoginModule
import com.sun.common_login.mvp.ui.activity.LoginActivity

import dagger.Component

/**
 * One graph per LoginActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LoginModule::class])
interface LoginComponent {
    fun inject(activity: LoginActivity)
}

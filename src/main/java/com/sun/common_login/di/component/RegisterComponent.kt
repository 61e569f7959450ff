/*
 * Declares the Dagger graph that fills RegisterActivity's injected fields from RegisterModule and
 * what AppComponent exposes.
 */
package com.sun.common_login.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_login.di.module.RegisterModule
import com.sun.common_login.mvp.ui.activity.RegisterActivity

import dagger.Component

/**
 * One graph per RegisterActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RegisterModule::class])
interface RegisterComponent {
    fun inject(activity: RegisterActivity)
}

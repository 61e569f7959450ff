/*
 * Dagger component for SignInActivity, built from SignInModule and what AppComponent exposes;
 * ActivityScope bindings live as long as one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.SignInModule
import com.sun.common_home.mvp.ui.activity.SignInActivity

import dagger.Component

/**
 * One graph per SignInActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SignInModule::class])
interface SignInComponent {
    fun inject(activity: SignInActivity)
}

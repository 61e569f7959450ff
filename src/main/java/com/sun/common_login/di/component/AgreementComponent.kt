/*
 * Declares the Dagger graph that fills AgreementActivity's injected fields from AgreementModule
 * and what AppComponent exposes.
 */
package com.sun.common_login.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_login.di.module.AgreementModule
import com.sun.common_login.mvp.ui.activity.AgreementActivity

import dagger.Component

/**
 * One graph per AgreementActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AgreementModule::class])
interface AgreementComponent {
    fun inject(activity: AgreementActivity)
}

/*
 * Dagger component for RegistrationInformationActivity, combining RegistrationInformationModule
 * with the bindings AppComponent exposes; ActivityScope bindings are shared within one built
 * component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.RegistrationInformationModule
import com.sun.common_home.mvp.ui.activity.RegistrationInformationActivity

import dagger.Component

/**
 * One graph per RegistrationInformationActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RegistrationInformationModule::class])
interface RegistrationInformationComponent {
    fun inject(activity: RegistrationInformationActivity)
}

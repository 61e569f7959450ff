/*
 * Dagger component for MedicationRegistrationActivity, combining MedicationRegistrationModule with
 * the bindings AppComponent exposes; ActivityScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.MedicationRegistrationModule
import com.sun.common_home.mvp.ui.activity.MedicationRegistrationActivity

import dagger.Component

/**
 * One graph per MedicationRegistrationActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MedicationRegistrationModule::class])
interface MedicationRegistrationComponent {
    fun inject(activity: MedicationRegistrationActivity)
}

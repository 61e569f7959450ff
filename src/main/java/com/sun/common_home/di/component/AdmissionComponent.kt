/*
 * Dagger component for AdmissionActivity, built from AdmissionModule and what AppComponent
 * exposes; ActivityScope bindings live as long as one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.AdmissionModule
import com.sun.common_home.mvp.ui.activity.AdmissionActivity

import dagger.Component

/**
 * One graph per AdmissionActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AdmissionModule::class])
interface AdmissionComponent {
    fun inject(activity: AdmissionActivity)
}

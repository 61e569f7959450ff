/*
 * Dagger component for PleaseChooseActivity, combining PleaseChooseModule with the bindings
 * AppComponent exposes; ActivityScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.PleaseChooseModule
import com.sun.common_home.mvp.ui.activity.PleaseChooseActivity

import dagger.Component

/**
 * One graph per PleaseChooseActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PleaseChooseModule::class])
interface PleaseChooseComponent {
    fun inject(activity: PleaseChooseActivity)
}

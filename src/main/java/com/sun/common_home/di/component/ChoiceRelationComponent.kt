/*
 * Dagger component for ChoiceRelationActivity, combining ChoiceRelationModule with the bindings
 * AppComponent exposes; ActivityScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.ChoiceRelationModule
import com.sun.common_home.mvp.ui.activity.ChoiceRelationActivity

import dagger.Component

/**
 * One graph per ChoiceRelationActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChoiceRelationModule::class])
interface ChoiceRelationComponent {
    fun inject(activity: ChoiceRelationActivity)
}

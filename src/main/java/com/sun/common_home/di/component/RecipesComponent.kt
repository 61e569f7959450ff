/*
 * Dagger component for RecipesActivity, built from RecipesModule and what AppComponent exposes;
 * ActivityScope bindings live as long as one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.RecipesModule
import com.sun.common_home.mvp.ui.activity.RecipesActivity

import dagger.Component

/**
 * One graph per RecipesActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RecipesModule::class])
interface RecipesComponent {
    fun inject(activity: RecipesActivity)
}
